/*
 * Stand-in for com.smarteist:autoimageslider (not served here): the indicator's right-to-left mode.
 */
package com.smarteist.autoimageslider.IndicatorView.draw.data;

public enum RtlMode {
    On, Off, Auto
}
