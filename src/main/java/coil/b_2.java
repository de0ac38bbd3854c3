/*
 * Declares an event listener for image requests: it inherits ImageRequest.a_2, redeclares that
 * type's four callbacks a through d, and adds fourteen more, e through r. Field b is a ready-made
 * instance whose every callback passes itself and its arguments to a static method of i.b_2.
 * Nested c_2 is a factory that returns a listener for a given request. Its b field supplies a
 * factory that delegates to i.d_2.
 */
package coil;

import android.graphics.Bitmap;

import coil.request.ImageRequest;

import k.g_2;
import k.i_2;

import n.h;

import s.e_2;
import s.j_2;
import s.m_2;

/**
 * Receives {@link ImageRequest} events. {@link #b} forwards every callback
 * to the default implementations in {@code i.b_2}.
 */
public interface b_2 extends ImageRequest.a_2 {

  /**
   * Refers to the single instance held by nested b_3, which has no other members.
   */
  b_3 a = b_3.a;

  /**
   * Every override passes this listener as the first argument, so the static method receives the
   * object the event arrived on.
   */
  b_2 b = new b_2() {
    @Override
    public void a(ImageRequest request) {
      i.b_2.i(this, request);
    }

    @Override
    public void b(ImageRequest request, e_2 result) {
      i.b_2.j(this, request, result);
    }

    @Override
    public void c(ImageRequest request) {
      i.b_2.k(this, request);
    }

    @Override
    public void d(ImageRequest request, m_2 result) {
      i.b_2.l(this, request, result);
    }

    @Override
    public void e(ImageRequest request, v.b_2 value) {
      // The static method names do not follow the callback letters (e calls q, f calls e, h calls
      // a), so keep each pairing intact when editing.
      i.b_2.q(this, request, value);
    }

    @Override
    public void f(ImageRequest request, String value) {
      i.b_2.e(this, request, value);
    }

    @Override
    public void g(ImageRequest request, Bitmap bitmap) {
      i.b_2.o(this, request, bitmap);
    }

    @Override
    public void h(ImageRequest request, i_2 source, j_2 params, g_2 result) {
      i.b_2.a(this, request, source, params, result);
    }

    @Override
    public void i(ImageRequest request, Object data) {
      i.b_2.g(this, request, data);
    }

    @Override
    public void j(ImageRequest request, n.i_2 source, j_2 params, h result) {
      i.b_2.c(this, request, source, params, result);
    }

    @Override
    public void k(ImageRequest request, n.i_2 source, j_2 params) {
      i.b_2.d(this, request, source, params);
    }

    @Override
    public void l(ImageRequest request, i_2 source, j_2 params) {
      i.b_2.b(this, request, source, params);
    }

    @Override
    public void m(ImageRequest request, Object data) {
      i.b_2.h(this, request, data);
    }

    @Override
    public void n(ImageRequest request, v.b_2 value) {
      i.b_2.r(this, request, value);
    }

    @Override
    public void o(ImageRequest request) {
      i.b_2.n(this, request);
    }

    @Override
    public void p(ImageRequest request, Bitmap bitmap) {
      i.b_2.p(this, request, bitmap);
    }

    @Override
    public void q(ImageRequest request, coil.size.d_2 size) {
      i.b_2.m(this, request, size);
    }

    @Override
    public void r(ImageRequest request, Object data) {
      i.b_2.f(this, request, data);
    }
  };

  /**
   * Callbacks a through d are redeclared from ImageRequest.a_2; e through r exist only on this
   * interface.
   */
  @Override
  void a(ImageRequest request);

  @Override
  void b(ImageRequest request, e_2 result);

  @Override
  void c(ImageRequest request);

  @Override
  void d(ImageRequest request, m_2 result);

  void e(ImageRequest request, v.b_2 value);

  void f(ImageRequest request, String value);

  void g(ImageRequest request, Bitmap bitmap);

  void h(ImageRequest request, i_2 source, j_2 params, g_2 result);

  void i(ImageRequest request, Object data);

  void j(ImageRequest request, n.i_2 source, j_2 params, h result);

  void k(ImageRequest request, n.i_2 source, j_2 params);

  void l(ImageRequest request, i_2 source, j_2 params);

  void m(ImageRequest request, Object data);

  void n(ImageRequest request, v.b_2 value);

  void o(ImageRequest request);

  void p(ImageRequest request, Bitmap bitmap);

  void q(ImageRequest request, coil.size.d_2 size);

  void r(ImageRequest request, Object data);

  /**
   * Holds only its own single instance in a, which the interface field a exposes.
   */
  final class b_3 {
    public static final b_3 a = new b_3();
  }

  /**
   * Creates a {@link b_2} for a request.
   */
  interface c_2 {

    /**
     * Same single-instance pattern as b_3, exposed through the nested a_2 class.
     */
    a_2 a = a_2.a;

    /**
     * A method reference whose target must accept an ImageRequest and return a b_2 to match the
     * single abstract method a.
     */
    c_2 b = i.d_2::a;

    /**
     * Returns the listener to use for the given request.
     */
    b_2 a(ImageRequest request);

    final class a_2 {
      public static final a_2 a = new a_2();
    }
  }

}
