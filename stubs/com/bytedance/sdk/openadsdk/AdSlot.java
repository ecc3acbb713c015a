/* Stand-in for the Pangle / CSJ ad SDK (closed, not served here): the ad request. */
package com.bytedance.sdk.openadsdk;

/**
 * Keeps only code id, image size, ad count (default 1) and orientation; the real AdSlot builder
 * takes many more settings.
 */
public final class AdSlot {
    final String codeId;
    final int imageWidth;
    final int imageHeight;
    final int adCount;
    final int orientation;

    private AdSlot(Builder builder) {
        this.codeId = builder.codeId;
        this.imageWidth = builder.imageWidth;
        this.imageHeight = builder.imageHeight;
        this.adCount = builder.adCount;
        this.orientation = builder.orientation;
    }

    public static class Builder {
        private String codeId;
        private int imageWidth;
        private int imageHeight;
        private int adCount = 1;
        private int orientation = TTAdConstant.VERTICAL;

        public Builder setCodeId(String codeId) {
            this.codeId = codeId;
            return this;
        }

        public Builder setImageAcceptedSize(int width, int height) {
            this.imageWidth = width;
            this.imageHeight = height;
            return this;
        }

        public Builder setAdCount(int adCount) {
            this.adCount = adCount;
            return this;
        }

        public Builder setOrientation(int orientation) {
            this.orientation = orientation;
            return this;
        }

        public AdSlot build() {
            return new AdSlot(this);
        }
    }
}
