package unnamed;

import java.io.InputStream;

import kotlin.reflect.jvm.internal.impl.protobuf.ByteString;
import kotlin.reflect.jvm.internal.impl.protobuf.CodedInputStream;
import kotlin.reflect.jvm.internal.impl.protobuf.ExtensionRegistryLite;
import kotlin.reflect.jvm.internal.impl.protobuf.InvalidProtocolBufferException;

public interface MessageParser<MessageType> {
    MessageType parseFrom(InputStream input, ExtensionRegistryLite extensions) throws InvalidProtocolBufferException;

    MessageType parseFromBytes(ByteString input, ExtensionRegistryLite extensions) throws InvalidProtocolBufferException;

    MessageType parseFromCodedStream(CodedInputStream input, ExtensionRegistryLite extensions) throws InvalidProtocolBufferException;

    MessageType parseDelimitedFrom(InputStream input, ExtensionRegistryLite extensions) throws InvalidProtocolBufferException;
}
