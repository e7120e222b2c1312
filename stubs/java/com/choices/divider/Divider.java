/*
 * Stand-in for RecyclerView_Divider 1.x (com.choices.divider; not served by Maven Central): the
 * description of one divider (colour, thickness, margins), as this app builds it.
 */
package com.choices.divider;

/** A divider strip: its colour, its size (thickness, px) and its margins at both ends (px). */
public class Divider {
    private final int color;
    private final int size;
    private final int marginStart;
    private final int marginEnd;

    private Divider(Builder builder) {
        this.color = builder.color;
        this.size = builder.size;
        this.marginStart = builder.marginStart;
        this.marginEnd = builder.marginEnd;
    }

    /** The ARGB colour the strip is filled with. */
    public int getColor() {
        return color;
    }

    /** The thickness of the strip in px. */
    public int getSize() {
        return size;
    }

    /** The inset of the strip at its start (left of a horizontal strip, top of a vertical one). */
    public int getMarginStart() {
        return marginStart;
    }

    /** The inset of the strip at its end (right of a horizontal strip, bottom of a vertical one). */
    public int getMarginEnd() {
        return marginEnd;
    }

    /** Builds a {@link Divider}; everything defaults to 0. */
    public static class Builder {
        private int color;
        private int size;
        private int marginStart;
        private int marginEnd;

        public Builder color(int color) {
            this.color = color;
            return this;
        }

        public Builder size(int size) {
            this.size = size;
            return this;
        }

        public Builder margin(int start, int end) {
            this.marginStart = start;
            this.marginEnd = end;
            return this;
        }

        public Divider build() {
            return new Divider(this);
        }
    }
}
