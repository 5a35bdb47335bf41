// Stand-in for FloatingX's FxBasisHelper: the settings shared by app-wide and activity floating windows.
package com.petterp.floatingx.assist.helper;

import com.petterp.floatingx.assist.FxDisplayMode;
import com.petterp.floatingx.assist.FxGravity;
import com.petterp.floatingx.listener.IFxViewLifecycle;

public class FxBasisHelper {
    public int layoutId;
    public FxGravity gravity;
    public float offsetX;
    public float offsetY;
    public boolean enableEdgeAdsorption = true;
    public float edgeOffset;
    public boolean enableAnimation;
    public boolean enableScrollOutsideScreen = true;
    public float leftBorderMargin;
    public float rightBorderMargin;
    public float bottomBorderMargin;
    public FxDisplayMode displayMode = FxDisplayMode.Normal;
    public IFxViewLifecycle viewLifecycle;
}
