// Stand-in for MPAndroidChart (not served).
package com.github.mikephil.charting.components;

public class Description extends ComponentBase {
}
