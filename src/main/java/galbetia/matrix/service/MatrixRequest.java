/*
 * Holds one REST call's API descriptor, params, optional raw content and headers, with the headers
 * fixed at construction from the global configuration and credential provider. The header map
 * stays mutable so MatrixService can add a sub-domain before sending, and HttpHelper reads every
 * field to build the URL and body.
 */
package galbetia.matrix.service;

import java.util.HashMap;
import java.util.Map;

/*
 base class for matrix rest api request.

 a request can have either StringRequest or BinaryRequest,
 which has apiName, param and headers.
 */
class MatrixRequest {
    public final ServiceApi api;
    public final byte[] content;
    public final String contentType;
    public final Map<String, Object> param;
    public final Map<String, String> headers;

    MatrixRequest(ServiceApi api, String subdomain, Map<String, Object> param,
                  byte[] content, String contentType) {
        this.api = api;
        this.param = param;
        this.content = content;
        this.contentType = contentType;
        // Assigned last because buildHeaders reads the api field, which must already be set.
        this.headers = buildHeaders(subdomain);
    }

    private Map<String, String> buildHeaders(String subdomain) {
        Map<String, String> headers = new HashMap<>();

        headers.put("X-Zc-Major-Domain", MatrixCore.sConfiguration.getDomainName());
        if (api.version != null) {
            headers.put("X-Zc-Version", String.valueOf(api.version));

        }

        if (subdomain != null) {
            headers.put("X-Zc-Sub-Domain", subdomain);
        }
        // A null access type sends no access-mode, id or signature headers at all.
        if (api.accessType == null) {
            return headers;
        }
        if (api.accessType == ServiceApi.AccessType.ANONYMOUS) {
            headers.put("X-Zc-Access-Mode", "1");
        } else if (MatrixCore.sInfoProvider != null){
            // Device tokens use the Dev header names; every other access type uses the User ones.
            String idHeader = api.accessType == ServiceApi.AccessType.DEVICE_ACCESS_TOKEN ? "X-Zc-Dev-Id" : "X-Zc-User-Id";
            headers.put(idHeader, MatrixCore.sInfoProvider.get(idHeader));

            String signatureName = api.accessType == ServiceApi.AccessType.DEVICE_ACCESS_TOKEN ?
                    "X-Zc-Dev-Signature" : "X-Zc-User-Signature";
            // Timestamp, timeout, nonce and signature all come from one MatrixSignature built from
            // the stored value under signatureName.
            MatrixSignature signature = new MatrixSignature(MatrixCore.sInfoProvider.get(signatureName));
            headers.put("X-Zc-Timestamp", String.valueOf(signature.timestamp_s));
            headers.put("X-Zc-Timeout", String.valueOf(signature.timeout_s));
            headers.put("X-Zc-Nonce", signature.nonce);
            headers.put(signatureName, signature.signature);
        }
        return headers;
    }
}
