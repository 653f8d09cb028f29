// Stand-in for the 4399 operate centre's config (outside SDK, not served by any registry):
// build() makes the config that the centre runs with.
package cn.m4399.operate;

import android.content.Context;

public class OperateCenterConfig {
    public static OperateCenterConfig current;
    public String gameName;

    public static class Builder {
        private final OperateCenterConfig config = new OperateCenterConfig();

        public Builder(Context context) {
        }

        public Builder setDebugEnabled(boolean enabled) {
            return this;
        }

        public Builder setOrientation(int orientation) {
            return this;
        }

        public Builder setSupportExcess(boolean support) {
            return this;
        }

        public Builder setGameKey(String key) {
            return this;
        }

        public Builder setGameName(String name) {
            config.gameName = name;
            return this;
        }

        public OperateCenterConfig build() {
            current = config;
            return config;
        }
    }
}
