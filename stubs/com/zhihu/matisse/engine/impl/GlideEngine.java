/* Stand-in for Matisse 0.5 (not served here): the Glide thumbnail loader; the system picker draws its own thumbnails. */
package com.zhihu.matisse.engine.impl;

import com.zhihu.matisse.engine.ImageEngine;

public class GlideEngine implements ImageEngine {
}
