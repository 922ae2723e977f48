/*
 * Holds one Configuration together with a flag marking it as the default, for display in the
 * configuration list. The configuration is fixed at construction and must not be null. The default
 * flag can be changed later through setDefault. Equality and hashing combine both values.
 */
package relay54.android.ui.configs;

import kotlin.jvm.internal.Intrinsics;

import relay54.android.office.model.Configuration;

/**
 * Represents a Configuration UI model.
 *
 * @see relay54.android.ui.configs
 */
public final class ConfigModel {
    private final Configuration config;
    /**
     * Mutable, unlike config; equals and hashCode both read it, so flipping it changes both
     * results for the same object.
     */
    private boolean isDefault;

    public ConfigModel(Configuration config, boolean isDefault) {
        Intrinsics.checkNotNullParameter(config, "config");
        this.config = config;
        this.isDefault = isDefault;
    }

    public final boolean isDefault() {
        return this.isDefault;
    }

    public final Configuration getConfig() {
        return this.config;
    }

    public final void setDefault(boolean isDefault) {
        this.isDefault = isDefault;
    }

    @Override
    public boolean equals(Object obj) {
        if (this != obj) {
            if (obj instanceof ConfigModel) {
                ConfigModel other = (ConfigModel) obj;
                // Two distinct models are equal only when their configurations are equal and both
                // carry the same default flag.
                if (Intrinsics.areEqual(this.config, other.config) && this.isDefault == other.isDefault) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        Configuration configuration = this.config;
        // The configuration hash is multiplied by 31 and the flag added as 0 or 1, e.g. a
        // configuration hash of 10 gives 310 when not default and 311 when default.
        int hashCode = (configuration != null ? configuration.hashCode() : 0) * 31;
        int flag = this.isDefault ? 1 : 0;
        return hashCode + flag;
    }

    @Override
    public String toString() {
        return "ConfigModel(config=" + this.config + ", isDefault=" + this.isDefault + ")";
    }
}
