/*
 * Typed accessor layer over the owo-lib config wrapper for Config27. Four boolean options are
 * looked up by key once during construction, and each is exposed as a getter and setter pair that
 * reads or writes the underlying Option. Instances come only from the static factories, which
 * construct the wrapper and then load it.
 */
package moe.galtavik.qol27.config;

import io.wispforest.owo.config.ConfigWrapper;
import io.wispforest.owo.config.Option;

public class QoL27Config extends ConfigWrapper<Config27> {
    /**
     * Must stay above the option fields, because field initializers run in textual order and a
     * later keys would still be null when optionForKey runs.
     */
    public final Keys keys = new Keys();

    private final Option<Boolean> noSilkDetectionEnabled = optionForKey(keys.noSilkDetectionEnabled);
    private final Option<Boolean> sneakOverridesDetection = optionForKey(keys.sneakOverridesDetection);

    private final Option<Boolean> noStrippingEnabled = optionForKey(keys.noStrippingEnabled);
    private final Option<Boolean> sneakOverridesStripping = optionForKey(keys.sneakOverridesStripping);

    private QoL27Config() {
        super(Config27.class);
    }

    private QoL27Config(BuilderConsumer consumer) {
        super(Config27.class, consumer);
    }

    public static QoL27Config createAndLoad() {
        var wrapper = new QoL27Config();
        // Loading runs after the constructor returns, so every Option field is already
        // initialized.
        wrapper.load();
        return wrapper;
    }

    public static QoL27Config createAndLoad(BuilderConsumer consumer) {
        var wrapper = new QoL27Config(consumer);
        wrapper.load();
        return wrapper;
    }

    public boolean noSilkDetectionEnabled() { return noSilkDetectionEnabled.value(); }
    public void noSilkDetectionEnabled(boolean value) { noSilkDetectionEnabled.set(value); }

    public boolean sneakOverridesDetection() { return sneakOverridesDetection.value(); }
    public void sneakOverridesDetection(boolean value) { sneakOverridesDetection.set(value); }

    public boolean noStrippingEnabled() { return noStrippingEnabled.value(); }
    public void noStrippingEnabled(boolean value) { noStrippingEnabled.set(value); }

    public boolean sneakOverridesStripping() { return sneakOverridesStripping.value(); }
    public void sneakOverridesStripping(boolean value) { sneakOverridesStripping.set(value); }

    /**
     * These key strings are what optionForKey looks up, so they must name options of Config27.
     */
    public static class Keys {
        public final Option.Key noSilkDetectionEnabled = new Option.Key("noSilkDetectionEnabled");
        public final Option.Key sneakOverridesDetection = new Option.Key("sneakOverridesDetection");

        public final Option.Key noStrippingEnabled = new Option.Key("noStrippingEnabled");
        public final Option.Key sneakOverridesStripping = new Option.Key("sneakOverridesStripping");
    }
}
