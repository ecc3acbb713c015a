package com.prironor.nbjk.glide;

import com.bumptech.glide.request.RequestOptions;

/**
 * Written by hand in place of Glide's annotation processor output: the RequestOptions type that
 * GlideRequests.setRequestOptions wraps plain options into.
 */
public final class GlideOptions extends RequestOptions implements Cloneable {
}
