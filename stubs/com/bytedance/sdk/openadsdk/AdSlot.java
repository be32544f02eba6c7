package com.bytedance.sdk.openadsdk;

/**
 * Stand-in for the ad SDK's ad request (the SDK is not served). The stand-in ads use the code id,
 * the ad count and the express view size; the other settings have nothing to act on here.
 */
public class AdSlot {

    String codeId;
    int adCount = 1;
    float expressViewWidth;
    float expressViewHeight;

    public static class Builder {

        private final AdSlot slot = new AdSlot();

        public Builder setCodeId(String codeId) {
            slot.codeId = codeId;
            return this;
        }

        public Builder setAdCount(int adCount) {
            slot.adCount = adCount;
            return this;
        }

        public Builder setExpressViewAcceptedSize(float width, float height) {
            slot.expressViewWidth = width;
            slot.expressViewHeight = height;
            return this;
        }

        /**
         * Ignored here, while the SDK uses it to size ad images.
         */
        public Builder setImageAcceptedSize(int width, int height) {
            return this;
        }

        public Builder setSupportDeepLink(boolean supportDeepLink) {
            return this;
        }

        public Builder setAdLoadType(TTAdLoadType loadType) {
            return this;
        }

        public Builder setOrientation(int orientation) {
            return this;
        }

        public AdSlot build() {
            return slot;
        }
    }
}
