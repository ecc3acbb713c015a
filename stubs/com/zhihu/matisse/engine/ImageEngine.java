/* Stand-in for Matisse 0.5 (not served here): the thumbnail loader of Matisse's own grid; the system picker draws its own. */
package com.zhihu.matisse.engine;

public interface ImageEngine {
}
