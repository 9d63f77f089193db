package unnamed;

import java.io.InputStream;

import kotlin.reflect.jvm.internal.impl.protobuf.InvalidProtocolBufferException;

public interface MessageParser<MessageType> {
    MessageType parseFrom(InputStream input, ExtensionSet extensions) throws InvalidProtocolBufferException;

    MessageType parseFromBytes(ByteSequence input, ExtensionSet extensions) throws InvalidProtocolBufferException;

    MessageType parseFromCodedStream(CodedStream input, ExtensionSet extensions) throws InvalidProtocolBufferException;

    MessageType parseDelimitedFrom(InputStream input, ExtensionSet extensions) throws InvalidProtocolBufferException;
}
