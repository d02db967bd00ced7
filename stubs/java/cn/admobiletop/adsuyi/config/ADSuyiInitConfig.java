// Stand-in for the ADSuyi ad SDK (cn.admobiletop.adsuyi.config.ADSuyiInitConfig): the SDK's settings, as the app gives them.
package cn.admobiletop.adsuyi.config;

public class ADSuyiInitConfig {
    private final Builder builder;

    private ADSuyiInitConfig(Builder builder) {
        this.builder = builder;
    }

    public String getAppId() {
        return builder.appId;
    }

    public CustomDeviceInfoController getCustomDeviceInfoController() {
        return builder.customDeviceInfoController;
    }

    public static class Builder {
        private String appId;
        /**
         * In this stub the flags from debug to filterThirdQuestion are only stored and nothing
         * reads them, whereas the SDK configures itself from them at init.
         */
        private boolean debug;
        private boolean agreePrivacyStrategy;
        private boolean canUseOaid;
        private boolean canReadInstallList;
        private boolean filterThirdQuestion;
        private CustomDeviceInfoController customDeviceInfoController;

        public Builder appId(String appId) {
            this.appId = appId;
            return this;
        }

        public Builder debug(boolean debug) {
            this.debug = debug;
            return this;
        }

        public Builder agreePrivacyStrategy(boolean agree) {
            agreePrivacyStrategy = agree;
            return this;
        }

        public Builder isCanUseOaid(boolean canUseOaid) {
            this.canUseOaid = canUseOaid;
            return this;
        }

        public Builder isCanReadInstallList(boolean canReadInstallList) {
            this.canReadInstallList = canReadInstallList;
            return this;
        }

        public Builder filterThirdQuestion(boolean filter) {
            filterThirdQuestion = filter;
            return this;
        }

        public Builder setCustomDeviceInfoController(CustomDeviceInfoController controller) {
            customDeviceInfoController = controller;
            return this;
        }

        public ADSuyiInitConfig build() {
            return new ADSuyiInitConfig(this);
        }
    }
}
