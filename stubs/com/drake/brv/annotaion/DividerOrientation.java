// Stand-in for BRV (com.drake.brv, pure-Kotlin library, not served): which sides DefaultDecoration spaces.
package com.drake.brv.annotaion;

public enum DividerOrientation { HORIZONTAL, VERTICAL, GRID }
