/*
 * AgentWeb web-client middleware that adds nothing to its base class.
 */
package com.prironor.nbjk.ui.activity

import com.just.agentweb.MiddlewareWebClientBase

class ClientMiddleware : MiddlewareWebClientBase() {}
