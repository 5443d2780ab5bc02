/*
 * Declares an abstract base. Its nested implementation keeps the constructor's manager as its
 * service and hands each request to it inside a wrapped block.
 */
package topics

import a7.g_2
import androidx.datastore.preferences.protobuf.o_2
import e4.a_2
import e4.f
import mf.a0_2
import mf.m0_2
import rf.m_2
import sf.c_2
import yb.b_2

abstract class TopicsFutures() {

  class Api33Impl(
    manager: f
  ) : TopicsFutures() {
    val service: o_2
    fun getTopics(request: a_2): b_2<e4.b_2> {
      val dispatcher: c_2 = m0_2.a;
      return a4.b_2.c(g_2.f(a0_2.a(m_2.a),
          {  service.a(request) }))
    }
    init {
      // The service is only assigned here, from the constructor argument.
      service = manager
    }
  }
}
