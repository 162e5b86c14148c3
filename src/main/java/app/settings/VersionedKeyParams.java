/*
 * Holds a version number, a raw key value and a nested KeyParams message as a protobuf lite
 * message, numbered as fields 1, 2 and 3. As with KeySizedParams, one default instance is
 * registered when the class loads and is the base for newBuilder, parseFrom and the lazily built
 * parser. The builder's setters copy on write and pass through static put helpers to the instance
 * setters, which reject null for the two object fields. Unset fields read back as 0, an empty
 * ByteString and the KeyParams default.
 */
package app.settings;

import com.google.protobuf.Parser;
import com.google.protobuf.MessageLiteOrBuilder;

public final class VersionedKeyParams extends com.google.protobuf.GeneratedMessageLite<VersionedKeyParams, VersionedKeyParams.VersionedKeyParamsBuilder> implements MessageLiteOrBuilder {
    /**
     * Shared empty message that builders and parsing copy from; it is set in the static block
     * before first use.
     */
    private static final VersionedKeyParams DEFAULT_INSTANCE;
    public static final int KEY_VALUE_FIELD_NUMBER = 2;
    private static volatile Parser<VersionedKeyParams> PARSER = null;
    public static final int PARAMS_FIELD_NUMBER = 3;
    public static final int VERSION_FIELD_NUMBER = 1;
    private app.settings.KeyParams params_;
    /**
     * Starts as the empty ByteString rather than null, so getKeyValue returns empty when the field
     * was never set or parsed.
     */
    private com.google.protobuf.ByteString keyValue_ = com.google.protobuf.ByteString.EMPTY;
    private int version_;

    public static final class VersionedKeyParamsBuilder extends com.google.protobuf.GeneratedMessageLite.Builder<VersionedKeyParams, VersionedKeyParamsBuilder> implements MessageLiteOrBuilder {
        public VersionedKeyParamsBuilder() {
            super(VersionedKeyParams.getDefaultInstance());
        }

        public VersionedKeyParamsBuilder setParams(app.settings.KeyParams value) {
            // copyOnWrite comes before the change so a message already built from this builder
            // keeps its old params.
            copyOnWrite();
            VersionedKeyParams.putParams(this.instance, value);
            return this;
        }

        public VersionedKeyParamsBuilder setVersion(int value) {
            copyOnWrite();
            VersionedKeyParams.putVersion(this.instance, value);
            return this;
        }

        public VersionedKeyParamsBuilder setKeyValue(com.google.protobuf.ByteString value) {
            // Same copy-first order as the other setters; a null value reaches setKeyValue and
            // throws there.
            copyOnWrite();
            VersionedKeyParams.putKeyValue(this.instance, value);
            return this;
        }
    }

    static {
        VersionedKeyParams instance = new VersionedKeyParams();
        DEFAULT_INSTANCE = instance;
        com.google.protobuf.GeneratedMessageLite.registerDefaultInstance(VersionedKeyParams.class, instance);
    }

    public static void putVersion(VersionedKeyParams instance, int value) {
        instance.setVersion(value);
    }

    public final void setVersion(int value) {
        this.version_ = value;
    }

    public static void putKeyValue(VersionedKeyParams instance, com.google.protobuf.ByteString value) {
        instance.setKeyValue(value);
    }

    public final void setKeyValue(com.google.protobuf.ByteString value) {
        // getClass throws NullPointerException on null, which keeps the field's invariant that it
        // always holds a ByteString.
        value.getClass();
        this.keyValue_ = value;
    }

    public com.google.protobuf.ByteString getKeyValue() {
        return this.keyValue_;
    }

    public static void putParams(VersionedKeyParams instance, app.settings.KeyParams value) {
        instance.setParams(value);
    }

    public final void setParams(app.settings.KeyParams value) {
        // Rejects null the same way, so params_ is null only while unset.
        value.getClass();
        this.params_ = value;
    }

    public int getVersion() {
        return this.version_;
    }

    public app.settings.KeyParams getParams() {
        app.settings.KeyParams keyParams = this.params_;
        // An unset params field returns the KeyParams default, never null.
        return keyParams == null ? app.settings.KeyParams.getDefaultInstance() : keyParams;
    }

    public static VersionedKeyParamsBuilder newBuilder() {
        return (VersionedKeyParamsBuilder) DEFAULT_INSTANCE.createBuilder();
    }

    public static VersionedKeyParams parseFrom(com.google.protobuf.ByteString data, com.google.protobuf.ExtensionRegistryLite extensionRegistry) throws com.google.protobuf.InvalidProtocolBufferException {
        return com.google.protobuf.GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    @Override
    public final Object dynamicMethod(com.google.protobuf.GeneratedMessageLite.MethodToInvoke method, Object arg0, Object arg1) {
        switch (method) {
            case NEW_MUTABLE_INSTANCE:
                return new VersionedKeyParams();
            case NEW_BUILDER:
                return new VersionedKeyParamsBuilder();
            case BUILD_MESSAGE_INFO:
                // Lists the field names in the order version, keyValue, params, which matches
                // field numbers 1, 2 and 3 rather than the order the fields are declared above;
                // the runtime binds by these names, so they must stay in step with the fields.
                Object[] objects = {"version_", "keyValue_", "params_"};
                return com.google.protobuf.GeneratedMessageLite.newMessageInfo(DEFAULT_INSTANCE, "", objects);
            case GET_DEFAULT_INSTANCE:
                return DEFAULT_INSTANCE;
            case GET_PARSER:
                // Lazily creates the shared parser with double-checked locking.
                Parser<VersionedKeyParams> parser = PARSER;
                if (parser == null) {
                    synchronized (VersionedKeyParams.class) {
                        parser = PARSER;
                        if (parser == null) {
                            // Only the thread that still finds PARSER null under the lock creates
                            // the parser, and every later call reuses that one.
                            parser = new com.google.protobuf.GeneratedMessageLite.DefaultInstanceBasedParser<>(DEFAULT_INSTANCE);
                            PARSER = parser;
                        }
                    }
                }
                return parser;
            case GET_MEMOIZED_IS_INITIALIZED:
                // Always answers that the message is initialized, and the set request below is
                // ignored.
                return (byte) 1;
            case SET_MEMOIZED_IS_INITIALIZED:
                return null;
            default:
                // Any request not handled above throws UnsupportedOperationException.
                throw new UnsupportedOperationException();
        }
    }

    public static VersionedKeyParams getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }
}
