/*
 * Downloads a URL into a file under the external storage root and reports progress through a
 * Handler. downloadFiles runs the steps in order. It deletes any old copy, then opens the HTTP
 * connection, which records the content length in the shared field length. It then copies the body
 * to disk, and this copy reads that field. The copy sends a message with what 3 for each chunk,
 * then 1 with the file path, or an empty -1 message on failure. The whole transfer blocks the
 * calling thread, and the result is 0 for success or -1.
 */
package com.brarovik.client.utils;

import android.content.Context;
import android.os.Environment;
import android.os.Handler;
import android.os.Message;

import com.brarovik.client.main.bean.download;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;

public class DowloadUtils {
    private Handler handler;
    private String SDCardRoot;
    /**
     * Total body size taken from the latest connection; -1 when the server sends no length, and
     * overwritten if the same instance starts another download.
     */
    long length = 0;

    public DowloadUtils(Context context, Handler handler) {
        this.handler = handler;
        // Every path is built as root + path + separator + name, e.g. path "Docs/x" and name
        // "a.pdf" give <root>/Docs/x/a.pdf.
        SDCardRoot = Environment.getExternalStorageDirectory() + File.separator;
    }

    /***
     *
     * @param urlStr
     * 文件的下载地址
     * @param path
     *  文件夹 e:Tmp/apk
     * @param filename
     *  .后面要写完整 e:app-debug.apk
     * @return 成功返回 0，失败返回 -1
     *
     *
     */
    public  int downloadFiles(String urlStr,String path,String filename) {
        File file;
        InputStream inputSteam = null;
        try {
            // The returned flag is ignored; the call is made for its deletion, so the new download
            // never appends to an old file.
            isFileExist(filename, path);
            inputSteam = getInputStreamFromUrl(urlStr);
            file = write2SDFromInput(filename, path, inputSteam);

        } catch (Exception e) {
            System.out.println("读写数据异常:" + e);
            return -1;
        } finally {
            if (inputSteam != null) {
                try {
                    inputSteam.close();
                } catch (IOException e) {
                    System.out.println(e);
                }
            }
        }
        // write2SDFromInput returns null when its own copy failed, so that case is also reported
        // as -1.
        if (file == null) {
            return -1;
        }
        return 0;
    }

    /**
     * 删除已有文件并判断文件是否仍存在.
     *
     * @param fileName 文件名
     * @param path     文件目录
     * @return
     */
    public boolean isFileExist(String fileName, String path) {
        File file = new File(SDCardRoot + path + File.separator + fileName);
        // Deletion runs first, so the result is false unless the file could not be removed.
        file.delete();
        return file.exists();

    }

    public InputStream getInputStreamFromUrl(String urlStr) throws IOException {
        // 创建url
        URL url = new URL(urlStr);
        // 打开连接
        HttpURLConnection urlConn = (HttpURLConnection) url.openConnection();
        // Read before getInputStream so the size is known before write2SDFromInput builds its
        // first progress message.
        length = urlConn.getContentLength();
        // 获取输入流
        InputStream inputStream = urlConn.getInputStream();
        // 返回输入流
        return inputStream;

    }

    /**
     * 根据文件路径和文件名创建并写入文件.
     *
     * @param fileName 文件名
     * @param path     文件目录
     * @param inputStream
     * @return
     */
    public File write2SDFromInput(String fileName, String path,
                                         InputStream inputStream) {
        File file = null;
        OutputStream output = null;
        long p = 0;
        try {
            createSDDir(path);
            file = createFileInSDCard(fileName, path);
            output = new FileOutputStream(file);
            // Copies in 4096-byte chunks; a read may return fewer bytes, so the progress p adds
            // the actual count.
            byte buffer[] = new byte[4096];
            int temp = 0;
            while ((temp = inputStream.read(buffer)) != -1) {
                output.write(buffer, 0, temp);
                p += temp;
                // A new Message is built for each chunk, because a sent Message belongs to the
                // queue until it is handled. Example: a 10000-byte body read as 4096, 4096 and
                // 1808 bytes reports 4096, 8192 and 10000, each against a length of 10000.
                Message message = new Message();
                download Downloadprogress = new download();
                Downloadprogress.setLength(length);
                Downloadprogress.setMlength(p);
                message.what = 3;
                message.obj = Downloadprogress;
                handler.sendMessage(message);
            }
            output.flush();
            if (handler != null) {
                Message message = new Message();
                message.what = 1;
                message.obj = file.getAbsolutePath();
                handler.sendMessage(message);
            }
        } catch (Exception e) {
            System.out.println("写数据异常：" + e);
            // Nulling the file makes downloadFiles return -1, and the handler also gets -1.
            file = null;
            if (handler != null) {
                handler.sendEmptyMessage(-1);
            }
        } finally {
            try {
                output.close();
            } catch (Exception e) {
                System.out.println(e);
            }
        }
        return file;
    }

    /**
     * 在SD卡上创建文件.
     *
     * @param fileName 文件名
     * @param path     文件目录
     * @return
     * @throws IOException
     */
    public File createFileInSDCard(String fileName, String path) throws IOException {
        File file = new File(SDCardRoot + path + File.separator + fileName);
        // createNewFile returns false without throwing if the file already exists, and the file is
        // returned either way.
        file.createNewFile();
        return file;
    }

    /**
     * 在SD卡上创建目录.
     *
     * @param path 文件目录
     * @return
     */
    public File createSDDir(String path) throws IOException {
        File dir = new File(SDCardRoot + path);
        // Creates any missing parent folders under the root; the boolean result is not checked.
        dir.mkdirs();
        return dir;
    }
}
