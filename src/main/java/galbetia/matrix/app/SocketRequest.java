/*
 * Builds a JSON request whose header map holds the message name, protocol version, major domain,
 * content type and sequence id. Callers can also add a sub-domain, signature fields and any
 * payload object. toJson serializes the object with Gson. The callback field is transient, so it
 * stays out of the JSON but is still available through getCallback.
 */
package galbetia.matrix.app;

import galbetia.matrix.MatrixCallback;
import galbetia.matrix.service.MatrixCore;
import galbetia.matrix.service.MatrixSignature;

import com.google.gson.Gson;

import java.util.HashMap;
import java.util.Map;

@SuppressWarnings("JavaDoc")
class SocketRequest {
    static final int INIT_SEQUENCE = 0;
    static final int INVALID_SEQUENCE = -1;
    private static final String VERSION = "1.2.0";
    private Map<String, Object> header = new HashMap<>();
    private Object payload;
    private transient MatrixCallback callback;

    SocketRequest(String msgName) {
        header.put("X-Zc-Msg-Name", msgName);
        header.put("X-Zc-Version", VERSION);
        header.put("X-Zc-Major-Domain", MatrixCore.sConfiguration.getDomainName());
        header.put("Content-Type", "text/json");
        // A new request starts with sequence -1 until setSeqId replaces it.
        setSeqId(INVALID_SEQUENCE);
    }

    void setSeqId(int seqId) {
        header.put("X-Zc-Seq-Id", seqId);
    }

    void setSubDomain(String subDomain) {
        header.put("X-Zc-Sub-Domain", subDomain);
    }

    void setSignature(MatrixSignature signature) {
        // The user id comes from AccountStorage; the other signature headers come from the
        // signature object.
        header.put("X-Zc-User-Id", AccountStorage.restoreUserId());
        header.put("X-Zc-Timestamp", signature.timestamp_s);
        header.put("X-Zc-Timeout", signature.timeout_s);
        header.put("X-Zc-Nonce", signature.nonce);
        header.put("X-Zc-User-Signature", signature.signature);
    }

    void setPayload(Object payload) {
        this.payload = payload;
    }

    void setCallback(MatrixCallback callback) {
        this.callback = callback;
    }

    MatrixCallback getCallback() {
        return callback;
    }

    String toJson() {
        Gson gson = new Gson();
        // Gson skips static and transient fields by default, so the JSON holds only header and
        // payload.
        return gson.toJson(this);
    }
}
