/* Stand-in for the Pangle / CSJ ad SDK mediation part (closed, not served here): the view ids of a self-drawn ad layout, only kept. */
package com.bytedance.sdk.openadsdk.mediation.ad;

public class MediationViewBinder {
    private final int layoutId;
    private final int titleId;
    private final int sourceId;
    private final int descriptionTextId;
    private final int callToActionId;
    private final int iconImageId;
    private final int logoLayoutId;
    private final int mainImageId;
    private final int mediaViewId;
    private final int groupImage1Id;
    private final int groupImage2Id;
    private final int groupImage3Id;

    private MediationViewBinder(Builder builder) {
        this.layoutId = builder.layoutId;
        this.titleId = builder.titleId;
        this.sourceId = builder.sourceId;
        this.descriptionTextId = builder.descriptionTextId;
        this.callToActionId = builder.callToActionId;
        this.iconImageId = builder.iconImageId;
        this.logoLayoutId = builder.logoLayoutId;
        this.mainImageId = builder.mainImageId;
        this.mediaViewId = builder.mediaViewId;
        this.groupImage1Id = builder.groupImage1Id;
        this.groupImage2Id = builder.groupImage2Id;
        this.groupImage3Id = builder.groupImage3Id;
    }

    public static class Builder {
        private final int layoutId;
        private int titleId;
        private int sourceId;
        private int descriptionTextId;
        private int callToActionId;
        private int iconImageId;
        private int logoLayoutId;
        private int mainImageId;
        private int mediaViewId;
        private int groupImage1Id;
        private int groupImage2Id;
        private int groupImage3Id;

        public Builder(int layoutId) {
            this.layoutId = layoutId;
        }

        public Builder titleId(int titleId) {
            this.titleId = titleId;
            return this;
        }

        public Builder sourceId(int sourceId) {
            this.sourceId = sourceId;
            return this;
        }

        public Builder descriptionTextId(int descriptionTextId) {
            this.descriptionTextId = descriptionTextId;
            return this;
        }

        public Builder callToActionId(int callToActionId) {
            this.callToActionId = callToActionId;
            return this;
        }

        public Builder iconImageId(int iconImageId) {
            this.iconImageId = iconImageId;
            return this;
        }

        public Builder logoLayoutId(int logoLayoutId) {
            this.logoLayoutId = logoLayoutId;
            return this;
        }

        public Builder mainImageId(int mainImageId) {
            this.mainImageId = mainImageId;
            return this;
        }

        public Builder mediaViewIdId(int mediaViewId) {
            this.mediaViewId = mediaViewId;
            return this;
        }

        public Builder groupImage1Id(int groupImage1Id) {
            this.groupImage1Id = groupImage1Id;
            return this;
        }

        public Builder groupImage2Id(int groupImage2Id) {
            this.groupImage2Id = groupImage2Id;
            return this;
        }

        public Builder groupImage3Id(int groupImage3Id) {
            this.groupImage3Id = groupImage3Id;
            return this;
        }

        public MediationViewBinder build() {
            return new MediationViewBinder(this);
        }
    }
}
