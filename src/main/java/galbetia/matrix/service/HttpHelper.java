/*
 * Sends service requests over HTTP and turns replies into strings or byte arrays, using one of two
 * back ends chosen by of. Both build the URL through MatrixService.apiUrl, copy the request's
 * prebuilt headers, and send the raw content, the JSON-encoded param map, or no body. A reply is
 * accepted only when its X-Zc-Msg-Name header is X-Zc-Ack; any other reply body is decoded as a
 * MatrixError, which is thrown or passed to the callback. Async calls report on a background
 * thread: a new thread per call, or OkHttp's dispatcher.
 */
package galbetia.matrix.service;

import galbetia.matrix.MatrixCallback;
import galbetia.matrix.MatrixError;

import com.google.gson.Gson;

import java.io.IOException;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.Map;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;
import okhttp3.ResponseBody;

import okio.BufferedSource;
import okio.Okio;

/*
   abstracted methods for http client.
   we used HttpUrlConnection for https, and RequestHelper for http.
 */
abstract class HttpHelper {
    /**
     * MatrixService passes true when its router address scheme is https, and keeps the returned
     * helper for its whole life.
     */
    public static HttpHelper of(boolean https) {
        if (https) {
            return new ConnectionHelper();
        } else {
            return new RequestHelper();
        }
    }

    /**
     * Blocking call that returns the reply body as text or throws MatrixError for transport or
     * reply failures.
     */
    public abstract String commit(MatrixService service, StringRequest stringRequest) throws MatrixError;
    public abstract void commitAsync(MatrixService service, StringRequest stringRequest, MatrixCallback<String> callback);
    public abstract void commitAsync(MatrixService service, BinaryRequest binaryRequest, MatrixCallback<byte[]> callback);

    /*
      Http Helper using HttpConnection.
     */
    private static class ConnectionHelper extends HttpHelper {
        @Override
        public String commit(final MatrixService service, final StringRequest stringRequest) throws MatrixError {
            try {
                HttpURLConnection conn = buildConnection(service, stringRequest);
                connectWithBody(conn, stringRequest);

                // getResponseCode waits for the reply headers; any status other than 200 becomes a
                // MatrixError carrying that status, e.g. a 404 reply gives MatrixError(404, "Http
                // error").
                int status = conn.getResponseCode();
                if (status != HttpURLConnection.HTTP_OK) {
                    conn.disconnect();
                    throw new MatrixError(status, "Http error");
                }
                return parseStringConnection(conn);
            } catch (IOException e) {
                // Network and stream failures, including those while reading the body, are wrapped
                // so callers only have to handle MatrixError.
                throw new MatrixError(e);
            }
        }

        @Override
        public void commitAsync(final MatrixService service, final StringRequest stringRequest, final MatrixCallback<String> callback) {
            // A new thread is started for each call and the callback runs on that thread, never on
            // the caller's.
            new Thread() {
                @Override
                public void run() {
                    try {
                        callback.success(commit(service, stringRequest));
                    } catch (MatrixError e) {
                        callback.error(e);
                    }
                }
            }.start();
        }

        @Override
        public void commitAsync(final MatrixService service, final BinaryRequest binaryRequest, final MatrixCallback<byte[]> callback) {
            new Thread() {
                @Override
                public void run() {
                    try {
                        // Same steps as commit, but the reply is kept as raw bytes and checked by
                        // parseConnection.
                        HttpURLConnection conn = buildConnection(service, binaryRequest);
                        connectWithBody(conn, binaryRequest);

                        int status = conn.getResponseCode();
                        if (status != HttpURLConnection.HTTP_OK) {
                            conn.disconnect();
                            throw new MatrixError(status, "Http error");
                        }

                        byte[] response = parseConnection(conn);
                        callback.success(response);
                    } catch (IOException e) {
                        callback.error(new MatrixError(e));
                    } catch (MatrixError e) {
                        callback.error(e);
                    }
                }
            }.start();
        }

        /**
         * Parameters go into the query string only when there is raw content, because that content
         * then fills the body; otherwise connectWithBody sends them as JSON. For example param
         * {"id":5} with content gives a URL ending in ?id=5, and without content gives the body
         * {"id":5}.
         */
        private HttpURLConnection buildConnection(MatrixService service, MatrixRequest request) throws IOException {
            HttpURLConnection conn = (HttpURLConnection) (new URL(service.apiUrl(
                    request.api.name, request.content != null ? request.param : null))
                        ).openConnection();

            // These headers were computed when the request was built, plus any sub-domain
            // MatrixService added before sending.
            for (Map.Entry<String, String> entry : request.headers.entrySet()) {
                conn.setRequestProperty(entry.getKey(), entry.getValue());
            }
            return conn;
        }

        private void connectWithBody(HttpURLConnection conn, MatrixRequest request) throws IOException {
            // Body choice, in priority order: raw content, then JSON of a non-empty param map,
            // else nothing; an empty param map counts as no body.
            byte[] body = null;
            if (request.content != null)
                body = request.content;
            else if (request.param != null && request.param.size() > 0)
                body = (new Gson()).toJson(request.param).getBytes();

            if (body != null) {
                conn.setRequestProperty("Content-Length", String.valueOf(body.length));
                // Raw content is always labelled application/octet-stream here, whatever
                // contentType the request carries.
                conn.setRequestProperty("Content-Type", request.content != null ? "application/octet-stream" : request.contentType);
                conn.setDoOutput(true);

                // connect and write paylod
                conn.connect();
                // Closing the stream completes the request body; the reply is read afterwards
                // through getResponseCode.
                OutputStream os = conn.getOutputStream();
                os.write(body);
                os.flush();
                os.close();
            } else {
                // With no body, an explicit zero length and an empty content type are set before
                // connecting.
                conn.setRequestProperty("Content-Length", "0");
                conn.setRequestProperty("Content-Type", "");
                conn.connect();
            }
        }

        private String parseStringConnection(HttpURLConnection conn) throws IOException, MatrixError {
            byte[] response = ensureBody(conn);
            String contentType = conn.getContentType();
            // Exact string match, so a content type with extra parameters, such as "text/json;
            // charset=utf-8", is rejected with error 1999.
            if ("application/x-zc-object".equals(contentType) || "text/json".equals(contentType)) {
                return new String(response);
            } else {
                throw new MatrixError(1999, "Invalid Payload Format");
            }
        }

        private byte[] parseConnection(HttpURLConnection conn) throws IOException, MatrixError {
            byte[] response = ensureBody(conn);
            String contentType = conn.getContentType();
            // Binary replies may be octet-stream or x-zc-object here, while the OkHttp back end
            // accepts octet-stream only.
            if ("application/octet-stream".equals(contentType) || "application/x-zc-object".equals(contentType)) {
                return response;
            } else {
                throw new MatrixError(1999, "Invalid Payload Format");
            }
        }

        /**
         * Reads the whole body before checking the ack header, because a non-ack body is what the
         * error is built from.
         */
        private byte[] ensureBody(HttpURLConnection conn) throws IOException, MatrixError {
            byte[] response;
            BufferedSource bs = null;
            try {
                bs = Okio.buffer(Okio.source(conn.getInputStream()));
                response = bs.readByteArray();
            } finally {
                // The stream is closed even when reading fails.
                if (bs != null) bs.close();
            }

            if (!"X-Zc-Ack".equals(conn.getHeaderField("X-Zc-Msg-Name"))) {
                // Gson returns null for an empty body, hence the fallback error 1999.
                MatrixError error = new Gson().fromJson(new String(response), MatrixError.class);
                throw error != null ? error : new MatrixError(1999, "Invalid Payload Format");
            }
            return response;
        }
    }

    /**
     * OkHttp back end in which every request is sent as POST. Each helper, and so each
     * MatrixService, builds its own OkHttpClient.
     */
    private static class RequestHelper extends HttpHelper {
        private OkHttpClient httpClient = new OkHttpClient.Builder().build();

        private Request buildRequest(MatrixService service, MatrixRequest request) {
            Request.Builder requestBuilder = new Request.Builder();
            // Same query rule as the HttpURLConnection back end: param goes into the URL only when
            // raw content fills the body.
            requestBuilder.url(service.apiUrl(
                    request.api.name, request.content != null ? request.param : null));
            for (Map.Entry<String, String> entry : request.headers.entrySet()) {
                requestBuilder.addHeader(entry.getKey(), entry.getValue());
            }
            if (request.content != null) {
                // Unlike the other back end, raw content is sent with the request's own
                // contentType.
                requestBuilder.post(RequestBody.create(MediaType.parse(request.contentType), request.content));
            } else if (request.param != null && request.param.size() > 0) {
                byte[] body = new Gson().toJson(request.param).getBytes();
                requestBuilder.post(RequestBody.create(MediaType.parse(request.contentType), body));
            } else {
                // OkHttp requires a body for POST, so an empty one with no media type is used when
                // there is neither content nor param.
                requestBuilder.post(RequestBody.create(null, ""));
            }
            return requestBuilder.build();
        }

        @Override
        public String commit(MatrixService service, StringRequest stringRequest) throws MatrixError {
            Request request = buildRequest(service, stringRequest);
            try {
                // Acceptance is decided by the ack header and the content type checked in
                // parseStringResponse, not by the status code.
                Response response = httpClient.newCall(request).execute();
                return parseStringResponse(response);
            } catch (IOException e) {
                throw new MatrixError(e);
            }
        }

        @Override
        public void commitAsync(MatrixService service, StringRequest stringRequest, final MatrixCallback<String> callback) {
            Request request = buildRequest(service, stringRequest);
            // enqueue runs the call on OkHttp's dispatcher threads, and both callback methods are
            // invoked there.
            httpClient.newCall(request).enqueue(new Callback() {
                @Override
                public void onFailure(Call call, IOException e) {
                    callback.error(new MatrixError(e));
                }

                @Override
                public void onResponse(Call call, Response response) throws IOException {
                    try {
                        callback.success(parseStringResponse(response));
                    } catch (MatrixError e) {
                        callback.error(e);
                    }
                }
            });
        }

        private String parseStringResponse(Response response) throws IOException, MatrixError {
            ResponseBody responseBody = ensureBody(response);
            // String.valueOf turns a missing Content-Type into "null" and keeps any parameters, so
            // only a bare application/x-zc-object or text/json passes; "text/json; charset=utf-8"
            // fails with 1999.
            String contentType = String.valueOf(responseBody.contentType());
            if (contentType.equals("application/x-zc-object") || contentType.equals("text/json")) {
                // string() reads the whole body and closes it.
                return responseBody.string();
            } else {
                // The body is closed on the reject path because nothing else will consume it.
                responseBody.close();
                throw new MatrixError(1999, "Invalid Payload Format");
            }
        }

        @Override
        public void commitAsync(MatrixService service, BinaryRequest binaryRequest, final MatrixCallback<byte[]> callback) {
            Request request = buildRequest(service, binaryRequest);
            httpClient.newCall(request).enqueue(new Callback() {
                @Override
                public void onFailure(Call call, IOException e) {
                    callback.error(new MatrixError(e));
                }

                @Override
                public void onResponse(Call call, Response response) throws IOException {
                    try {
                        byte[] bytes = parseResponse(response);
                        callback.success(bytes);
                    } catch (MatrixError e) {
                        callback.error(e);
                    }
                }
            });
        }

        private byte[] parseResponse(Response response) throws IOException, MatrixError {
            ResponseBody responseBody = ensureBody(response);
            String contentType = String.valueOf(responseBody.contentType());
            if (contentType.equals("application/octet-stream")) {
                // bytes() reads the whole body and closes it.
                return responseBody.bytes();
            } else {
                responseBody.close();
                throw new MatrixError(1999, "Invalid Payload Format");
            }
        }

        private ResponseBody ensureBody(Response response) throws MatrixError, IOException {
            ResponseBody body = response.body();
            // The ack check comes before any content-type check, so an error reply is decoded from
            // its JSON body whatever its type; reading it with string() also closes the body.
            if (!"X-Zc-Ack".equals(response.header("X-Zc-Msg-Name"))) {
                MatrixError error = new Gson().fromJson(response.body().string(), MatrixError.class);
                throw error != null ? error : new MatrixError(1999, "Invalid Payload Format");
            }
            return body;
        }
    }
}
