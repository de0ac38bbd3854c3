/*
 * Turns an HTTP response into a file by streaming its body into fileName under destDir and
 * returning that File. Each chunk read, at most 2048 bytes, is written out, and an onProgress call
 * is then queued on the executor from CallbackDispatcher.getInstance(). Streams and the body are
 * closed in a finally block, and close errors are ignored. Subclasses still supply onProgress,
 * onFailure and onSuccess from HttpCallback.
 */
package okhttp.download;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;

import dispatch.CallbackDispatcher;

import okhttp3.Response;

public abstract class FileDownloadCallback extends HttpCallback {

  public String destDir;
  public String fileName;

  public FileDownloadCallback(String destDir, String fileName) {
    this.destDir = destDir;
    this.fileName = fileName;
  }


  /**
   * Parsing is just the file write, so the parsed result is the File.
   */
  @Override
  public File parseResponse(Response response, final int id) throws IOException {
    return writeToFile(response, id);
  }

  /**
   * save the response to file
   */
  public File writeToFile(Response response, final int id) throws IOException {
    InputStream is = null;
    byte[] buf = new byte[2048];
    int len = 0;
    FileOutputStream fos = null;
    final File file;
    try {
      is = response.body().byteStream();
      // OkHttp reports -1 when the length is unknown, which the progress calculation below treats
      // as 0.
      final long totalLength = response.body().contentLength();
      long sum = 0;

      File dir = new File(destDir);
      // Creates any missing parent directories before the output file is opened.
      if (!dir.exists()) dir.mkdirs();

      file = new File(dir, fileName);
      // Opening without append replaces any existing file of the same name.
      fos = new FileOutputStream(file);
      while ((len = is.read(buf)) != -1) {
        sum += len;
        fos.write(buf, 0, len);
        final long totalWritten = sum;
        final long total = totalLength;
        // totalWritten and total are copied into final locals because the anonymous Runnable may
        // run later, after sum has moved on.
        CallbackDispatcher.getInstance().getExecutor().execute(new Runnable() {
          @Override
          public void run() {
            // Fraction of the reported content length written so far. For example, 4096 of 8192
            // bytes gives 0.5. An unknown length (-1) reports 0.
            onProgress(total > 0 ? 1.0f * totalWritten / total : 0f, total, id);
          }
        });

      }
      fos.flush();


    } finally {
      try {
        // The body is closed before its stream; a close failure here does not stop the output
        // stream from being closed next.
        response.body().close();
        if (is != null) is.close();
      } catch (IOException e) {
      }

      try {
        if (fos != null) fos.close();
      } catch (IOException e) {
      }

    }

    // Reached only when the loop finished without throwing; any read or write exception reaches
    // the caller after cleanup.
    return file;
  }


}
