/*
 * Holds a message with an int version (field 1), a nested DeviceList (field 2) and a byte string
 * (field 3), stored in protobuf-lite form. Builder setters call copyOnWrite before each write, so
 * a message that has already been built is never changed afterwards. parseFrom hands the bytes to
 * the library together with the default instance. The library then calls dynamicMethod to obtain
 * new instances, builders, the field layout and a parser that is created once and shared. The
 * static block must register the default instance before any of these paths can run.
 */
package app.settings;

import com.google.protobuf.ByteString;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Parser;

public final class ConfigEntry extends GeneratedMessageLite<ConfigEntry, ConfigEntry.Builder> implements MessageLiteOrBuilder {
    /**
     * Shared immutable default that every builder, copy and parse starts from.
     */
    private static final ConfigEntry DEFAULT_INSTANCE;
    public static final int KEY_VALUE_FIELD_NUMBER = 3;
    public static final int PARAMS_FIELD_NUMBER = 2;
    /**
     * Stays null until the first GET_PARSER request, and is volatile so the double-checked lock
     * below reads a fully built parser.
     */
    private static volatile Parser<ConfigEntry> PARSER = null;
    public static final int VERSION_FIELD_NUMBER = 1;
    /**
     * Starts empty rather than null, and setKeyValue rejects null, so getKeyValue never returns
     * null.
     */
    private ByteString keyValue_ = ByteString.EMPTY;
    /**
     * Null means the field is unset, and getParams substitutes the default instance in that case.
     */
    private DeviceList params_;
    private int version_;

    public static final class Builder extends GeneratedMessageLite.Builder<ConfigEntry, Builder> implements MessageLiteOrBuilder {
        public Builder() {
            // The builder begins on the default instance, and the first copyOnWrite gives it a
            // private copy.
            super(ConfigEntry.DEFAULT_INSTANCE);
        }

        public Builder setParams(DeviceList value) {
            // Without this step, a message returned earlier by build() would change along with the
            // builder.
            copyOnWrite();
            ((ConfigEntry) this.instance).setParams(value);
            return this;
        }

        public Builder setVersion(int value) {
            copyOnWrite();
            ((ConfigEntry) this.instance).setVersion(value);
            return this;
        }

        public Builder setKeyValue(ByteString value) {
            copyOnWrite();
            ((ConfigEntry) this.instance).setKeyValue(value);
            return this;
        }
    }

    static {
        DEFAULT_INSTANCE = new ConfigEntry();
        // Runs after the assignment so the library can look up the default instance by class.
        GeneratedMessageLite.registerDefaultInstance(ConfigEntry.class, DEFAULT_INSTANCE);
    }

    public static ConfigEntry getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public int getVersion() {
        return this.version_;
    }

    public final void setVersion(int value) {
        this.version_ = value;
    }

    public DeviceList getParams() {
        return this.params_ == null ? DeviceList.getDefaultInstance() : this.params_;
    }

    public final void setParams(DeviceList value) {
        // getClass() throws NullPointerException on null, so a null value fails before the field
        // is touched.
        value.getClass();
        this.params_ = value;
    }

    public ByteString getKeyValue() {
        return this.keyValue_;
    }

    public final void setKeyValue(ByteString value) {
        value.getClass();
        this.keyValue_ = value;
    }

    public static Builder newBuilder() {
        return (Builder) DEFAULT_INSTANCE.createBuilder();
    }

    public static ConfigEntry parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        // Malformed bytes raise InvalidProtocolBufferException instead of returning a partial
        // message.
        return (ConfigEntry) GeneratedMessageLite.parseFrom(getDefaultInstance(), data, extensionRegistry);
    }

    @Override
    public final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object arg0, Object arg1) {
        switch (method) {
            case NEW_MUTABLE_INSTANCE:
                return new ConfigEntry();
            case NEW_BUILDER:
                return new Builder();
            case BUILD_MESSAGE_INFO:
                // names of the backing fields, resolved by reflection
                Object[] objects = new Object[]{"version_", "params_", "keyValue_"};
                return GeneratedMessageLite.newMessageInfo(DEFAULT_INSTANCE, "", objects);
            case GET_DEFAULT_INSTANCE:
                return DEFAULT_INSTANCE;
            case GET_PARSER:
                // Reads the volatile field once, then checks it again under the class lock, so
                // racing threads end up sharing a single parser.
                Parser<ConfigEntry> parser = PARSER;
                if (parser == null) {
                    synchronized (ConfigEntry.class) {
                        parser = PARSER;
                        if (parser == null) {
                            parser = new GeneratedMessageLite.DefaultInstanceBasedParser<>(DEFAULT_INSTANCE);
                            PARSER = parser;
                        }
                    }
                }
                return parser;
            case GET_MEMOIZED_IS_INITIALIZED:
                // Always reports the message as initialized, and the SET case below only returns
                // null.
                return Byte.valueOf((byte) 1);
            case SET_MEMOIZED_IS_INITIALIZED:
                return null;
            default:
                // Any other method kind the library requests is unsupported.
                throw new UnsupportedOperationException();
        }
    }
}
