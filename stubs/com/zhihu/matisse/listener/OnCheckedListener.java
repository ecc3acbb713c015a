/* Stand-in for Matisse 0.5 (not served here): told of the "original" check box (the system picker has none). */
package com.zhihu.matisse.listener;

public interface OnCheckedListener {

    void onCheck(boolean isChecked);
}
