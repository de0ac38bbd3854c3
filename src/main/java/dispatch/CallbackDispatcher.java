package dispatch;

import android.os.Handler;
import android.os.Looper;

import java.util.concurrent.Executor;

/**
 * Runs request callbacks on the main thread.
 */
public final class CallbackDispatcher {

  private static final CallbackDispatcher INSTANCE = new CallbackDispatcher();

  private final Handler handler = new Handler(Looper.getMainLooper());

  private final Executor executor = new Executor() {
    @Override
    public void execute(Runnable command) {
      handler.post(command);
    }
  };

  private CallbackDispatcher() {
  }

  public static CallbackDispatcher getInstance() {
    return INSTANCE;
  }

  public Executor getExecutor() {
    return executor;
  }
}
