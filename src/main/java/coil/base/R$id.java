/*
 * Android resource ID constant for coil_request_manager, with a private constructor.
 */
package coil.base;

public final class R$id {
  public static int coil_request_manager = 2131296447;

  private R$id() {
  }
}
