/*
 * Moves blobs to and from storage through the "zc-blobstore" service in two asynchronous steps. A
 * download first asks the service for a URL, then hands that URL to BlobUtil to fetch bytes or
 * write a file. An upload first asks for upload info (bucket, name, token and store type), then
 * picks the Qiniu or AWS helper by store type and lets it send the data or file. Errors from
 * either step reach the caller's callback, and the overloads without progress pass null for it.
 */
package galbetia.matrix.app;

import galbetia.matrix.MatrixCallback;
import galbetia.matrix.MatrixError;
import galbetia.matrix.service.MatrixService;
import galbetia.matrix.service.ServiceApi;
import galbetia.matrix.util.BlobUtil;
import galbetia.matrix.util.GsonUtil;

import com.google.gson.Gson;
import com.qiniu.android.http.ResponseInfo;
import com.qiniu.android.storage.UpCancellationSignal;
import com.qiniu.android.storage.UpCompletionHandler;
import com.qiniu.android.storage.UpProgressHandler;
import com.qiniu.android.storage.UploadManager;
import com.qiniu.android.storage.UploadOptions;

import java.io.File;
import java.util.HashMap;
import java.util.Locale;
import java.util.Map;

import org.json.JSONObject;

public class BlobStoreManager {

    private static final ServiceApi GET_DOWNLOAD_URL = new ServiceApi("getDownloadUrl");
    private static final ServiceApi UPLOAD_FILE_INFO = new ServiceApi("uploadFileInfo");

    /**
     * Both helpers are built once per manager and reused for every upload, and getUploadHelper
     * returns one of them rather than a new instance.
     */
    private QiniuHelper qiniuHelper = new QiniuHelper();
    private AwsHelper awsHelper = new AwsHelper();
    private final MatrixService service;

    BlobStoreManager() {
        this.service = new MatrixService("zc-blobstore", 1);
    }

    public void downloadBlob(DownloadBlob downloadBlob, MatrixCallback<byte[]> callback) {
        // This convenience form has no progress reporting, so null is passed as the progress
        // callback.
        downloadBlob(downloadBlob, null, callback);
    }

    public void downloadBlob(final DownloadBlob downloadBlob, final MatrixCallback<Integer> progress, final MatrixCallback<byte[]> callback) {
        // The URL is used only inside the success callback, so the byte download starts only after
        // the service has answered. A failed URL request ends the chain with that error.
        getDownloadUrl(downloadBlob, new MatrixCallback<String>() {
            @Override
            public void error(MatrixError error) {
                callback.error(error);
            }

            @Override
            public void success(String data) {
                BlobUtil.downloadBlob(data, progress, callback);
            }
        });
    }

    public void downloadFile(DownloadBlob downloadBlob, String outputFile, MatrixCallback<Void> callback) {
        downloadFile(downloadBlob, new File(outputFile), callback);
    }

    public void downloadFile(DownloadBlob downloadBlob, File outputFile, MatrixCallback<Void> callback) {
        downloadFile(downloadBlob, outputFile, null, callback);
    }

    public void downloadFile(final DownloadBlob downloadBlob, final String outputFile, final MatrixCallback<Integer> progress, final MatrixCallback<Void> callback) {
        downloadFile(downloadBlob, new File(outputFile), progress, callback);
    }

    public void downloadFile(final DownloadBlob downloadBlob, final File outputFile, final MatrixCallback<Integer> progress, final MatrixCallback<Void> callback) {
        // Same two-step chain as downloadBlob, but BlobUtil writes to outputFile and the caller
        // gets only completion, not the bytes.
        getDownloadUrl(downloadBlob, new MatrixCallback<String>() {
            @Override
            public void error(MatrixError error) {
                callback.error(error);
            }

            @Override
            public void success(String data) {
                BlobUtil.downloadFile(data, outputFile, progress, callback);
            }
        });
    }

    /**
     * Package-private. It sends bucket, name and expireTime from the DownloadBlob and returns only
     * the reply's "downloadUrl" field.
     */
    void getDownloadUrl(DownloadBlob downloadBlob, final MatrixCallback<String> callback) {
        Map<String, Object> params = new HashMap<>();
        params.put("bucket", downloadBlob.bucket);
        params.put("name", downloadBlob.name);
        params.put("expireTime", downloadBlob.expireTime);
        service.requestAsync(GET_DOWNLOAD_URL, params, new MatrixCallback<String>() {
            @Override
            public void success(String data) {
                callback.success(GsonUtil.parseString(data, "downloadUrl"));
            }

            @Override
            public void error(MatrixError error) {
                callback.error(error);
            }
        });
    }


    public void uploadBlob(final UploadBlob uploadBlob, byte[] data, MatrixCallback<Integer> progress, MatrixCallback<Void> callback) {
        getUploadInfo(uploadBlob, new MatrixCallback<UploadInfoResult>() {

            @Override
            public void success(UploadInfoResult result) {
                // getUploadHelper throws MatrixError for an unknown store type, and catching it
                // here turns it into an error callback instead of an exception thrown out of
                // success.
                try {
                    String token = result.uptoken;
                    // The object key is built from the service reply, not from uploadBlob: bucket
                    // "photos" and name "a.jpg" in the reply give "photos/a.jpg".
                    String key = result.bucket + "/" + result.name;
                    getUploadHelper(result).upload(uploadBlob, token, key, data, progress, callback);
                } catch (MatrixError error) {
                    callback.error(error);
                }
            }

            @Override
            public void error(MatrixError error) {
                callback.error(error);
            }
        });
    }

    public void uploadFile(final UploadBlob uploadBlob, final File inputFile, MatrixCallback<Integer> progress, MatrixCallback<Void> callback) {
        // Same flow as uploadBlob, but the helper receives a file instead of a byte array.
        getUploadInfo(uploadBlob, new MatrixCallback<UploadInfoResult>() {
            @Override
            public void success(UploadInfoResult data) {
                try {
                    String token = data.uptoken;
                    String key = data.bucket + "/" + data.name;
                    getUploadHelper(data).upload(uploadBlob, token, key, inputFile, progress, callback);
                } catch (MatrixError error) {
                    callback.error(error);
                }
            }

            @Override
            public void error(MatrixError error) {
                callback.error(error);
            }
        });
    }

    private UploadHelper getUploadHelper(UploadInfoResult info) throws MatrixError {
        // Matching is exact and case-sensitive, so "Qiniu" or "AWS" fall to the default error with
        // code 1999. A null storeType makes the switch throw NullPointerException instead, which
        // is not a MatrixError.
        switch (info.storeType) {
            case "qiniu":
                return qiniuHelper;
            case "aws":
                return awsHelper;
            default:
                throw new MatrixError(1999, "Unknown upload store type: " + info.storeType);
        }
    }

    private void getUploadInfo(final UploadBlob uploadBlob, final MatrixCallback<UploadInfoResult> callback) {
        Map<String, Object> params = new HashMap<>();
        params.put("bucket", uploadBlob.bucket);
        params.put("name", uploadBlob.name);
        // The enum name is lower-cased with Locale.ROOT, so PUBLIC becomes "public" whatever the
        // device's default locale is.
        params.put("accessType", uploadBlob.accessType.name().toLowerCase(Locale.ROOT));
        params.put("version", 2);
        service.requestAsync(UPLOAD_FILE_INFO, params, new MatrixCallback<String>() {
            @Override
            public void success(String data) {
                // Gson maps the whole reply onto UploadInfoResult, matching JSON keys to the field
                // names bucket, name, uptoken and storeType, and absent keys leave those fields
                // null.
                UploadInfoResult result = new Gson().fromJson(data, UploadInfoResult.class);
                callback.success(result);
            }

            @Override
            public void error(MatrixError error) {
                callback.error(error);
            }
        });
    }

    /**
     * Two overloads let each store take either a byte array or a file with the same token, key and
     * callbacks.
     */
    private interface UploadHelper {

        void upload(UploadBlob uploadBlob, String token, String key, File inputFile, MatrixCallback<Integer> progress,
                    MatrixCallback<Void> callback);

        void upload(UploadBlob uploadBlob, String token, String key, byte[] data, MatrixCallback<Integer> progress,
                    MatrixCallback<Void> callback);
    }

    private static class UploadInfoResult {

        private String bucket;
        private String name;
        private String uptoken;
        private String storeType;
    }

    /**
     * Ignores key. BlobUtil receives the token as its first argument, together with headers built
     * from uploadBlob.
     */
    private static class AwsHelper implements UploadHelper {

        @Override
        public void upload(UploadBlob uploadBlob, String token, String key, byte[] data, MatrixCallback<Integer> progress,
                           MatrixCallback<Void> callback) {
            BlobUtil.uploadBlob(token, buildHeaders(uploadBlob), data, progress, callback);
        }

        @Override
        public void upload(UploadBlob uploadBlob, String token, String key, File inputFile, MatrixCallback<Integer> progress,
                           MatrixCallback<Void> callback) {
            BlobUtil.uploadFile(token, buildHeaders(uploadBlob), inputFile, progress, callback);
        }

        private Map<String, String> buildHeaders(UploadBlob uploadBlob) {
            Map<String, String> headers = new HashMap<>();
            // For PUBLIC access the S3 header x-amz-acl: public-read is added, and any other
            // access type sends no headers.
            if (uploadBlob.accessType == UploadBlob.AccessType.PUBLIC) {
                headers.put("x-amz-acl", "public-read");
            }
            return headers;
        }
    }

    private static class QiniuHelper implements UploadHelper {

        /**
         * One Qiniu UploadManager per helper, shared by every upload this manager starts.
         */
        private UploadManager qiniuManager = new UploadManager();

        @Override
        public void upload(UploadBlob uploadBlob, String token, String key, byte[] data, MatrixCallback<Integer> progress,
                           MatrixCallback<Void> callback) {

            qiniuManager.put(data, key, token, buildUpCompletionHandler(callback), buildUploadOptions(progress));
        }

        @Override
        public void upload(UploadBlob uploadBlob, String token, String key, File inputFile, MatrixCallback<Integer> progress,
                           MatrixCallback<Void> callback) {

            qiniuManager.put(inputFile, key, token, buildUpCompletionHandler(callback), buildUploadOptions(progress));
        }

        private UploadOptions buildUploadOptions(final MatrixCallback<Integer> progress) {
            // Progress values reach the caller through progress.success with the fractional part
            // dropped by the int cast. The cancellation signal always answers false, so these
            // uploads cannot be cancelled through it.
            return new UploadOptions(null, null, true, new UpProgressHandler() {
                @Override
                public void progress(String s, double v) {
                    if (progress != null) {
                        progress.success((int) v);
                    }
                }
            }, new UpCancellationSignal() {

                @Override
                public boolean isCancelled() {
                    return false;
                }
            });
        }

        private UpCompletionHandler buildUpCompletionHandler(final MatrixCallback<Void> callback) {
            return new UpCompletionHandler() {
                @Override
                public void complete(String key, ResponseInfo info, JSONObject json) {
                    // Success is judged only by ResponseInfo.isOK. Any other outcome becomes a
                    // MatrixError with code 1999 and the response's error text, the same code used
                    // for an unknown store type.
                    if (info.isOK()) {
                        callback.success(null);
                    } else {
                        callback.error(new MatrixError(1999, info.error));
                    }

                }
            };
        }
    }
}
