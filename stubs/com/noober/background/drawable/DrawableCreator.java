// Stand-in for BackgroundLibrary's DrawableCreator (com.noober.background.drawable), written from the
// app's calls: Builder makes a GradientDrawable (a StateListDrawable when a pressed colour is given)
// and buildTextColor() a pressed/unpressed ColorStateList.
package com.noober.background.drawable;

import android.content.res.ColorStateList;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;
import android.graphics.drawable.StateListDrawable;

public class DrawableCreator {

    public static class Builder {
        private float[] cornerRadii;
        private Integer solidColor;
        private Integer pressedSolidColor;
        private Integer unPressedSolidColor;
        private float strokeWidth;
        private Integer strokeColor;
        private Integer pressedTextColor;
        private Integer unPressedTextColor;

        public Builder setCornersRadius(float radius) {
            return setCornersRadius(radius, radius, radius, radius);
        }

        public Builder setCornersRadius(float bottomLeft, float bottomRight, float topLeft, float topRight) {
            cornerRadii = new float[]{topLeft, topLeft, topRight, topRight, bottomRight, bottomRight, bottomLeft, bottomLeft};
            return this;
        }

        public Builder setSolidColor(int color) {
            solidColor = color;
            return this;
        }

        public Builder setPressedSolidColor(int pressedColor, int unPressedColor) {
            pressedSolidColor = pressedColor;
            unPressedSolidColor = unPressedColor;
            return this;
        }

        public Builder setStrokeWidth(float width) {
            strokeWidth = width;
            return this;
        }

        public Builder setStrokeColor(int color) {
            strokeColor = color;
            return this;
        }

        public Builder setPressedTextColor(int color) {
            pressedTextColor = color;
            return this;
        }

        public Builder setUnPressedTextColor(int color) {
            unPressedTextColor = color;
            return this;
        }

        private GradientDrawable shape(Integer color) {
            GradientDrawable drawable = new GradientDrawable();
            drawable.setShape(GradientDrawable.RECTANGLE);
            if (cornerRadii != null) {
                drawable.setCornerRadii(cornerRadii);
            }
            if (color != null) {
                drawable.setColor(color);
            }
            if (strokeColor != null && strokeWidth > 0) {
                drawable.setStroke(Math.round(strokeWidth), strokeColor);
            }
            return drawable;
        }

        public Drawable build() {
            if (pressedSolidColor == null) {
                return shape(solidColor);
            }
            // Only a pressed state is built here, over a default for every other state; the
            // library's Builder also takes colours for other states, such as checked and selected.
            StateListDrawable states = new StateListDrawable();
            states.addState(new int[]{android.R.attr.state_pressed}, shape(pressedSolidColor));
            states.addState(new int[]{}, shape(unPressedSolidColor));
            return states;
        }

        public ColorStateList buildTextColor() {
            int unPressed = unPressedTextColor != null ? unPressedTextColor : 0xFF000000;
            int pressed = pressedTextColor != null ? pressedTextColor : unPressed;
            return new ColorStateList(new int[][]{{android.R.attr.state_pressed}, {}}, new int[]{pressed, unPressed});
        }
    }
}
