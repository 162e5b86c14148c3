/*
 * A protobuf-lite message that carries an int version (field 1) and a ConnectorFactory params
 * message (field 2). A Builder changes its own copy of the message through copyOnWrite, then
 * passes each value to the static setVersionFor and setParamsFor helpers, which call the instance
 * setters. The protobuf runtime calls dynamicMethod to create instances and builders, fetch the
 * default instance and field layout, and get the shared parser that parseFrom uses.
 */
package app.settings;

import com.google.protobuf.Parser;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.ByteString;

public final class VersionedParams extends GeneratedMessageLite<VersionedParams, Builder> implements MessageLiteOrBuilder {
    /**
     * Shared empty message; the static block registers it so the runtime can look it up by class.
     */
    private static final VersionedParams DEFAULT_INSTANCE = new VersionedParams();
    public static final int PARAMS_FIELD_NUMBER = 2;
    /**
     * Volatile so the double-checked lazy creation below hands other threads a fully built parser.
     */
    private static volatile Parser<VersionedParams> PARSER;
    public static final int VERSION_FIELD_NUMBER = 1;
    private ConnectorFactory params_;
    private int version_;

    static {
        GeneratedMessageLite.registerDefaultInstance(VersionedParams.class, DEFAULT_INSTANCE);
    }

    @Override // ab.GeneratedMessageLite
    public final Object dynamicMethod(MethodToInvoke method, Object firstArg, Object secondArg) {
        switch (method) {
            case NEW_MUTABLE_INSTANCE:
                return new VersionedParams();
            case NEW_BUILDER:
                return new Builder((Builder) null);
            case BUILD_MESSAGE_INFO:
                // The runtime maps fields by these strings, so they must match the private field
                // names exactly.
                return newMessageInfo(DEFAULT_INSTANCE, "", new Object[]{"version_", "params_"});
            case GET_DEFAULT_INSTANCE:
                return DEFAULT_INSTANCE;
            case GET_PARSER:
                Parser<VersionedParams> parser = PARSER;
                if (parser == null) {
                    synchronized (VersionedParams.class) {
                        // The field is read again under the lock so two racing threads still
                        // create only one parser.
                        parser = PARSER;
                        if (parser == null) {
                            parser = new DefaultInstanceBasedParser<>(DEFAULT_INSTANCE);
                            PARSER = parser;
                        }
                    }
                }
                return parser;
            case GET_MEMOIZED_IS_INITIALIZED:
                // Always reports the message as initialized, so the matching set request has
                // nothing to store.
                return (byte) 1;
            case SET_MEMOIZED_IS_INITIALIZED:
                return null;
            default:
                throw new UnsupportedOperationException();
        }
    }

    public static final class Builder extends GeneratedMessageLite.Builder<VersionedParams, Builder> implements MessageLiteOrBuilder {
        public Builder() {
            super(VersionedParams.getDefaultInstance());
        }

        public Builder(Builder builder) {
            // The argument is ignored; this just starts from the default instance.
            this();
        }

        public Builder setVersion(int i) {
            // Copies the builder's message before writing, so messages already built from it stay
            // unchanged.
            copyOnWrite();
            VersionedParams.setVersionFor(this.instance, i);
            return this;
        }

        public Builder setParams(ConnectorFactory connectorFactory) {
            copyOnWrite();
            VersionedParams.setParamsFor(this.instance, connectorFactory);
            return this;
        }
    }

    public static void setVersionFor(VersionedParams versionedParams, int i) {
        versionedParams.setVersion(i);
    }

    public static void setParamsFor(VersionedParams versionedParams, ConnectorFactory connectorFactory) {
        versionedParams.setParams(connectorFactory);
    }

    public int getVersion() {
        return this.version_;
    }

    public final void setVersion(int i) {
        this.version_ = i;
    }

    public ConnectorFactory getParams() {
        ConnectorFactory connectorFactory = this.params_;
        // A null field means params was never set; the empty default is returned instead of null.
        return connectorFactory == null ? ConnectorFactory.getDefaultInstance() : connectorFactory;
    }

    public final void setParams(ConnectorFactory connectorFactory) {
        // Throws NullPointerException on null before anything is stored.
        connectorFactory.getClass();
        this.params_ = connectorFactory;
    }

    public static VersionedParams getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static Builder newBuilder() {
        return (Builder) DEFAULT_INSTANCE.createBuilder();
    }

    public static VersionedParams parseFrom(ByteString input, ExtensionRegistryLite extensionRegistryLite) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistryLite);
    }
}
