// Stand-in for MPAndroidChart (com.github.mikephil.charting, 3.0.x API) in this project.
// No description text is set in this project, so none is drawn.
package com.github.mikephil.charting.components;

public class Description extends ComponentBase {
}
