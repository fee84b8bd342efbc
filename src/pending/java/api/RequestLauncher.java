/*
 * Holds a client and sends a request by starting a RequestCoroutine built from this launcher and
 * the request, returning the resulting c_2.
 */
package api;

import D0.f_2;

import D7.B_2;
import D7.K_2;

import I7.n_2;

import K7.e_2;

import q4.c_2;

import t7.i_2;

public final class RequestLauncher {
   public final f_2 client;

   public RequestLauncher(f_2 client) {
      this.client = client;
   }

   public c_2 send(D0.a_2 request) {
      i_2.e(request, "request");
      e_2 dispatcher = K_2.a;
      return A1.a_2.d(B_2.c(B_2.a(n_2.a), null, new RequestCoroutine(this, request, null), 3));
   }

}
