/*
 * Holds a key size together with a nested KeyParams message as a protobuf lite message, with field
 * 1 the int size and field 2 the nested params. One empty default instance is created and
 * registered when the class loads, and newBuilder, parseFrom and the parser all start from it. The
 * builder changes fields by calling the static put helpers on its own working copy, and those
 * helpers forward to the instance setters. dynamicMethod is the hook the protobuf lite runtime
 * calls to get new instances, builders, the field layout and the shared parser.
 */
package app.settings;

import com.google.protobuf.Parser;
import com.google.protobuf.MessageLiteOrBuilder;

public final class KeySizedParams extends com.google.protobuf.GeneratedMessageLite<KeySizedParams, KeySizedParams.KeySizedParamsBuilder> implements MessageLiteOrBuilder {
    /**
     * Empty message that every builder and parse call starts from; it is assigned once, in the
     * static block, before any other use.
     */
    private static final KeySizedParams DEFAULT_INSTANCE;
    public static final int KEY_SIZE_FIELD_NUMBER = 1;
    private static volatile Parser<KeySizedParams> PARSER = null;
    public static final int PARAMS_FIELD_NUMBER = 2;
    private int keySize_;
    /**
     * Stays null until set, and getParams hides that by returning the KeyParams default instead.
     */
    private app.settings.KeyParams params_;

    public static final class KeySizedParamsBuilder extends com.google.protobuf.GeneratedMessageLite.Builder<KeySizedParams, KeySizedParamsBuilder> implements MessageLiteOrBuilder {
        public KeySizedParamsBuilder() {
            super(KeySizedParams.getDefaultInstance());
        }

        public KeySizedParamsBuilder setParams(app.settings.KeyParams value) {
            // copyOnWrite runs first so the change lands on the builder's own copy, not on the
            // message it was created from or one it already built.
            copyOnWrite();
            KeySizedParams.putParams(this.instance, value);
            return this;
        }

        public KeySizedParamsBuilder setKeySize(int value) {
            copyOnWrite();
            // Goes through the same static helper path as setParams, so both builder setters
            // change only the builder's working instance.
            KeySizedParams.putKeySize(this.instance, value);
            return this;
        }
    }

    static {
        KeySizedParams instance = new KeySizedParams();
        DEFAULT_INSTANCE = instance;
        com.google.protobuf.GeneratedMessageLite.registerDefaultInstance(KeySizedParams.class, instance);
    }

    public static void putKeySize(KeySizedParams instance, int value) {
        instance.setKeySize(value);
    }

    public final void setKeySize(int value) {
        this.keySize_ = value;
    }

    public static void putParams(KeySizedParams instance, app.settings.KeyParams value) {
        instance.setParams(value);
    }

    public final void setParams(app.settings.KeyParams value) {
        // Calling getClass on a null argument throws NullPointerException, so params_ can only be
        // null if it was never set.
        value.getClass();
        this.params_ = value;
    }

    public int getKeySize() {
        return this.keySize_;
    }

    public app.settings.KeyParams getParams() {
        app.settings.KeyParams keyParams = this.params_;
        // An unset field reads as the KeyParams default instance, so callers never receive null.
        return keyParams == null ? app.settings.KeyParams.getDefaultInstance() : keyParams;
    }

    public static KeySizedParamsBuilder newBuilder() {
        return (KeySizedParamsBuilder) DEFAULT_INSTANCE.createBuilder();
    }

    public static KeySizedParams parseFrom(com.google.protobuf.ByteString data, com.google.protobuf.ExtensionRegistryLite extensionRegistry) throws com.google.protobuf.InvalidProtocolBufferException {
        return com.google.protobuf.GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    @Override
    public final Object dynamicMethod(com.google.protobuf.GeneratedMessageLite.MethodToInvoke method, Object arg0, Object arg1) {
        switch (method) {
            case NEW_MUTABLE_INSTANCE:
                return new KeySizedParams();
            case NEW_BUILDER:
                return new KeySizedParamsBuilder();
            case BUILD_MESSAGE_INFO:
                // Names the backing fields in field-number order, 1 then 2; the runtime reads and
                // writes fields by these names, so a renamed field must be renamed here too.
                Object[] objects = {"keySize_", "params_"};
                return com.google.protobuf.GeneratedMessageLite.newMessageInfo(DEFAULT_INSTANCE, "", objects);
            case GET_DEFAULT_INSTANCE:
                return DEFAULT_INSTANCE;
            case GET_PARSER:
                // Lazily creates the shared parser with double-checked locking.
                Parser<KeySizedParams> parser = PARSER;
                if (parser == null) {
                    synchronized (KeySizedParams.class) {
                        parser = PARSER;
                        if (parser == null) {
                            // The second read under the lock stops two racing threads from each
                            // building a parser, and volatile on PARSER makes the stored parser
                            // visible to other threads.
                            parser = new com.google.protobuf.GeneratedMessageLite.DefaultInstanceBasedParser<>(DEFAULT_INSTANCE);
                            PARSER = parser;
                        }
                    }
                }
                return parser;
            case GET_MEMOIZED_IS_INITIALIZED:
                // Always reports the message as initialized, and the matching set request below
                // stores nothing.
                return (byte) 1;
            case SET_MEMOIZED_IS_INITIALIZED:
                return null;
            default:
                throw new UnsupportedOperationException();
        }
    }

    public static KeySizedParams getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }
}
