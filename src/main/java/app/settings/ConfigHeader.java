/*
 * Holds a message with an int version (field 1) and a nested MyVisitBinding (field 2), stored in
 * protobuf-lite form. Builder setters copy the instance before writing, so messages already built
 * stay unchanged. parseFrom delegates to the library using the registered default instance. The
 * library calls dynamicMethod for instances, builders, the field layout and a parser that is
 * created lazily once.
 */
package app.settings;

import com.google.protobuf.ByteString;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Parser;

public final class ConfigHeader extends GeneratedMessageLite<ConfigHeader, ConfigHeader.Builder> implements MessageLiteOrBuilder {
    /**
     * Immutable default instance, which is registered in the static block and used as the starting
     * point for builders and parsing.
     */
    private static final ConfigHeader DEFAULT_INSTANCE;
    public static final int PARAMS_FIELD_NUMBER = 2;
    private static volatile Parser<ConfigHeader> PARSER = null;
    public static final int VERSION_FIELD_NUMBER = 1;
    /**
     * Null when unset, and getParams returns MyVisitBinding's default instance instead.
     */
    private MyVisitBinding params_;
    private int version_;

    public static final class Builder extends GeneratedMessageLite.Builder<ConfigHeader, Builder> implements MessageLiteOrBuilder {
        public Builder() {
            // Starts from the shared default, and copyOnWrite copies it before the first change.
            super(ConfigHeader.DEFAULT_INSTANCE);
        }

        public Builder setVersion(int value) {
            // Keeps earlier results of build() unchanged when this builder is reused.
            copyOnWrite();
            ((ConfigHeader) this.instance).setVersion(value);
            return this;
        }

        public Builder setParams(MyVisitBinding value) {
            copyOnWrite();
            ((ConfigHeader) this.instance).setParams(value);
            return this;
        }
    }

    static {
        DEFAULT_INSTANCE = new ConfigHeader();
        // Must come after the assignment so class-based lookups in the library find a non-null
        // instance.
        GeneratedMessageLite.registerDefaultInstance(ConfigHeader.class, DEFAULT_INSTANCE);
    }

    public static ConfigHeader getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public int getVersion() {
        return this.version_;
    }

    public final void setVersion(int value) {
        this.version_ = value;
    }

    public MyVisitBinding getParams() {
        return this.params_ == null ? MyVisitBinding.getDefaultInstance() : this.params_;
    }

    public final void setParams(MyVisitBinding value) {
        // A null argument throws NullPointerException here, so params_ is only set to null by
        // default.
        value.getClass();
        this.params_ = value;
    }

    public static Builder newBuilder() {
        return (Builder) DEFAULT_INSTANCE.createBuilder();
    }

    public static ConfigHeader parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        // Fails with InvalidProtocolBufferException on malformed input.
        return (ConfigHeader) GeneratedMessageLite.parseFrom(getDefaultInstance(), data, extensionRegistry);
    }

    @Override
    public final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object arg0, Object arg1) {
        switch (method) {
            case NEW_MUTABLE_INSTANCE:
                return new ConfigHeader();
            case NEW_BUILDER:
                return new Builder();
            case BUILD_MESSAGE_INFO:
                // names of the backing fields, resolved by reflection
                Object[] objects = new Object[]{"version_", "params_"};
                return GeneratedMessageLite.newMessageInfo(DEFAULT_INSTANCE, "", objects);
            case GET_DEFAULT_INSTANCE:
                return DEFAULT_INSTANCE;
            case GET_PARSER:
                // Double-checked locking ensures only one parser is created, even when several
                // threads ask at once.
                Parser<ConfigHeader> parser = PARSER;
                if (parser == null) {
                    synchronized (ConfigHeader.class) {
                        parser = PARSER;
                        if (parser == null) {
                            parser = new GeneratedMessageLite.DefaultInstanceBasedParser<>(DEFAULT_INSTANCE);
                            PARSER = parser;
                        }
                    }
                }
                return parser;
            case GET_MEMOIZED_IS_INITIALIZED:
                // Initialization always reports success, so there is nothing to memoize.
                return Byte.valueOf((byte) 1);
            case SET_MEMOIZED_IS_INITIALIZED:
                return null;
            default:
                // Rejects method kinds not handled above.
                throw new UnsupportedOperationException();
        }
    }
}
