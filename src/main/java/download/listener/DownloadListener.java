/*
 * Download callbacks for start, progress with a total, errors, and a boolean check on a File.
 */
package download.listener;

import java.io.File;

public interface DownloadListener {

  void onStart();

  void onProgress(float progress, long total);

  void onError(Throwable t);

  boolean accept(File file);

}
