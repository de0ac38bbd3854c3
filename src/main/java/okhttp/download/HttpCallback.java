/*
 * Base class for handling one HTTP request identified by an int id. Subclasses must supply
 * progress, failure, success and parsing. onStart and onBeforeRequest are optional hooks that do
 * nothing by default. validateResponse decides from the response whether it counts as successful.
 */
package okhttp.download;

import java.io.IOException;

import okhttp3.Call;
import okhttp3.Request;
import okhttp3.Response;

public abstract class HttpCallback {


  /**
   * A callback that ignores every event, with parseResponse returning null.
   */
  public static HttpCallback DEFAULT = new HttpCallback() {
    @Override
    public void onProgress(float progress, long total, int id) {

    }

    @Override
    public void onFailure(Call call, Exception e, int id) {

    }

    @Override
    public void onSuccess(Object response, int id) {

    }

    @Override
    public Object parseResponse(Response response, int id) {
      return null;
    }
  };

  public void onStart(int id) {

  }

  public void onBeforeRequest(Request request, int id) {
  }

  public abstract void onProgress(float progress, long total, int id);

  public abstract void onFailure(Call call, Exception e, int id);

  public abstract void onSuccess(Object response, int id);

  /**
   * True only for OkHttp's successful status range, 200 to 299; for example, 404 gives false.
   */
  public boolean validateResponse(Response response, int id) {
    return response.isSuccessful();
  }

  /**
   * Builds the result object for a response; it may throw IOException while reading the body.
   */
  public abstract Object parseResponse(Response response, int id) throws IOException;


}
