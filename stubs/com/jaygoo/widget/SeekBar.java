// Stand-in for RangeSeekBar (com.jaygoo.widget, not served): one thumb of the range.
package com.jaygoo.widget;

public class SeekBar {
    float progress;

    public float getProgress() { return progress; }
}
