package okhttp;

import java.io.IOException;

import dispatch.CallbackDispatcher;
import okhttp.download.HttpCallback;
import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

/**
 * Plain GET requests on OkHttp. The callback gets onBeforeRequest on the calling thread; the
 * response is checked (validateResponse) and parsed (parseResponse) on OkHttp's thread, and
 * onSuccess or onFailure then runs on the main thread.
 */
public final class HttpRequests {

  private static final OkHttpClient CLIENT = new OkHttpClient();

  private HttpRequests() {
  }

  public static GetBuilder get() {
    return new GetBuilder();
  }

  public static final class GetBuilder {
    private String url;
    private Object tag;

    public GetBuilder url(String url) {
      this.url = url;
      return this;
    }

    public GetBuilder tag(Object tag) {
      this.tag = tag;
      return this;
    }

    public RequestCall build() {
      Request.Builder builder = new Request.Builder().url(url).get();
      if (tag != null) builder.tag(tag);
      return new RequestCall(builder.build());
    }
  }

  public static final class RequestCall {
    private static final int ID = 0;
    private final Request request;

    RequestCall(Request request) {
      this.request = request;
    }

    public void execute(final HttpCallback callback) {
      callback.onBeforeRequest(request, ID);
      CLIENT.newCall(request).enqueue(new Callback() {
        @Override
        public void onFailure(Call call, IOException e) {
          postFailure(callback, call, e);
        }

        @Override
        public void onResponse(final Call call, Response response) {
          try {
            if (!callback.validateResponse(response, ID)) {
              postFailure(callback, call, new IOException("request failed, response code: " + response.code()));
              return;
            }
            final Object result = callback.parseResponse(response, ID);
            CallbackDispatcher.getInstance().getExecutor().execute(new Runnable() {
              @Override
              public void run() {
                callback.onSuccess(result, ID);
              }
            });
          } catch (Exception e) {
            postFailure(callback, call, e);
          } finally {
            response.close();
          }
        }
      });
    }

    private static void postFailure(final HttpCallback callback, final Call call, final Exception e) {
      CallbackDispatcher.getInstance().getExecutor().execute(new Runnable() {
        @Override
        public void run() {
          callback.onFailure(call, e, ID);
        }
      });
    }
  }
}
