/*
 * Represents one versioned service on the router and forwards its calls to an HttpHelper. The
 * constructor reads the router address once to choose the https or plain back end, while apiUrl
 * reads it again for every URL. The convenience overloads wrap a name or ServiceApi and params
 * into a StringRequest or BinaryRequest, and the async forms then stamp the service's sub-domain
 * onto the request headers.
 */
package galbetia.matrix.service;

import galbetia.matrix.MatrixCallback;
import galbetia.matrix.MatrixError;

import java.util.Map;

import okhttp3.HttpUrl;

/*
 object for matrix service.
 with service, you call or request REST API to the router address.

 e.g. connect server service.
 `MatrixService service = new MatrixService("subDomain", "connect", 2)`

 `service.requestAsync("dev/list", ... )` request to
     `router.iot-platform.example/connect/v2/dev/list`
 */
public class MatrixService {
    public @Deprecated String subDomain;
    public final String name;
    public final int mainVersion;

    private final String address;
    private final HttpHelper httpHelper;

    public MatrixService(String name, int majorVersion) {
        this(null, name, majorVersion);
    }

    public MatrixService(String subDomain, String name, int majorVersion) {
        this.subDomain = subDomain;
        this.name = name;
        this.mainVersion = majorVersion;
        // MatrixCore.init must have run, and the router address must parse as an http or https
        // URL.
        this.address = MatrixCore.sConfiguration.getRouterAddress();
        this.httpHelper = HttpHelper.of("https".equals(HttpUrl.parse(address).scheme()));
    }

    /**
     * The path is the router address, the service name, "v" plus the major version, then each
     * slash-separated part of apiName. Each param becomes a query parameter from its value's
     * toString, encoded by the builder, so {"page": 2} appends ?page=2.
     */
    public String apiUrl(String apiName, Map<String, Object> params) {
        HttpUrl.Builder httpUrlBuilder = HttpUrl.parse(MatrixCore.sConfiguration.getRouterAddress()).newBuilder();
        httpUrlBuilder.addEncodedPathSegment(name)
                .addEncodedPathSegment("v" + mainVersion)
                .addEncodedPathSegments(apiName);
        if (params != null) {
            for (Map.Entry<String, Object> p : params.entrySet()) {
                httpUrlBuilder.addQueryParameter(p.getKey(), p.getValue().toString());
            }
        }
        return httpUrlBuilder.build().toString();
    }

    public void requestAsync(String apiName, Map<String, Object> param, MatrixCallback<String> callback) {
        requestAsync(new StringRequest(new ServiceApi(apiName), param), callback);
    }
    public void requestAsync(ServiceApi api, Map<String, Object> param, MatrixCallback<String> callback) {
        requestAsync(new StringRequest(api, param), callback);
    }
    /**
     * If content is non-null it becomes the body and param moves to the query string; the reply is
     * delivered as raw bytes.
     */
    public void requestAsync(String apiName, Map<String, Object> param, byte[] content, MatrixCallback<byte[]> callback) {
        requestAsync(new BinaryRequest(new ServiceApi(apiName), param, content), callback);
    }
    public void requestAsync(ServiceApi api, Map<String, Object> param, byte[] content, MatrixCallback<byte[]> callback) {
        requestAsync(new BinaryRequest(api, param, content), callback);
    }

    /**
     * Unlike requestAsync, this adds no sub-domain header, so the request keeps only the headers
     * it was built with.
     */
    public String request(final StringRequest stringRequest) throws MatrixError {
        return httpHelper.commit(this, stringRequest);
    }
    public void requestAsync(final StringRequest stringRequest, final MatrixCallback<String> callback) {
        // put replaces any X-Zc-Sub-Domain the request was built with, so the service's sub-domain
        // wins.
        if (subDomain != null) {
            stringRequest.headers.put("X-Zc-Sub-Domain", subDomain);
        }
        httpHelper.commitAsync(this, stringRequest, callback);
    }
    public void requestAsync(final BinaryRequest binaryRequest, final MatrixCallback<byte[]> callback) {
        if (subDomain != null) {
            binaryRequest.headers.put("X-Zc-Sub-Domain", subDomain);
        }
        httpHelper.commitAsync(this, binaryRequest, callback);
    }
}
