package app.ble;

import java.io.ByteArrayOutputStream;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * Class to decode and encode TLV structures transparently.
 */
public class TlvCodec{

    public static List<byte[]> chunkMasks = Arrays.asList(
            new byte[]{(byte)0x00, (byte)0x00, (byte)0x00, (byte)0x7f}, // 0000 0000 0000 0000 0000 0000 0111 1111
            new byte[]{(byte)0x00, (byte)0x00, (byte)0x3f, (byte)0x80}, // 0000 0000 0000 0000 0011 1111 1000 0000
            new byte[]{(byte)0x00, (byte)0x1f, (byte)0xc0, (byte)0x00}, // 0000 0000 0001 1111 1100 0000 0000 0000
            new byte[]{(byte)0x0f, (byte)0xe0, (byte)0x00, (byte)0x00}  // 0000 1111 1110 0000 0000 0000 0000 0000
    );

    // Class bits are the 2 MSBs of the "identifier" octet of the BER
    public static byte classBits(AccessLevel accessLevel){
        return (byte)(((accessLevel.getValue() << 6) & 0xC0) & 0xFF);
    }

    // Form bits is the 3rd MSB of the "identifier" octet
    public static byte formBits(DataType dataType){
        return (byte)(((dataType.getCode() << 5) & 0x20) & 0xFF);
    }

    // Spreads the value into groups of 7 bits, one group per byte
    public static byte[] encodeLong(long value){
        // Transform integer to bytes
        byte[] binaryValue = BitUtil.intToBytes((int)value);

        // Get null bytes to extend length
        byte[] bytes = zeroBytes(binaryValue.length);

        for(int i=0; i<binaryValue.length; i++){

            // Keep the i-th group of 7 bits and move it up by i bits
            byte[] bitChunk = BitUtil.shiftLeft(BitUtil.and(binaryValue, chunkMasks.get(i)), i);

            // Merge the group into the result
            bytes = BitUtil.or(bitChunk, bytes);
        }

        return bytes;
    }

    // Sets the continuation bits of a multi-byte tag number
    public static byte[] encodeBase128(byte[] value){
        // Remove initial null bytes
        byte[] bytes = stripLeadingZeros(value);

        // If no real bytes encode to a byte with value 0
        if(bytes.length == 0){
             return new byte[]{0x0};
        }
        // A tag number up to 30 fits in the identifier octet itself
        else if(bytes.length == 1 && bytes[0] <= 30){
            return new byte[]{bytes[0]};
        }
        else{
            // Set the top bit on every byte except the last one to indicate a following byte
            for(int i=0; i<bytes.length-1; i++){
                bytes[i] |= 0x80;
            }

            // Set last byte's top bit as 0
            bytes[bytes.length-1] &= 0x7f;

            // Prepend the byte marking the long tag form to the encoded bytes
            return ByteUtils.prepend(((byte)0x1f), bytes);
        }
    }

    // Builds the identifier octets of a record
    public static byte[] encodeHeader(Record record){

        // Get the binary value for the class of the record
        byte classBits = classBits(record.getAccess());

        // Get the binary value for the form of the record
        byte formBits = formBits(record.getDataType());

        // Spread the tag value into groups of 7 bits
        byte[] encodedTagValue = encodeLong(record.getTag());

        // Add the continuation bits and the long form marker if needed
        byte[] finalTagValue = encodeBase128(encodedTagValue);

        // Class and form occupy the top three bits of the first byte
        byte firstByteFromTag = finalTagValue[0];
        firstByteFromTag |= classBits;
        firstByteFromTag |= formBits;

        // Replace the first byte with the updated one
        finalTagValue[0] = firstByteFromTag;

        return finalTagValue;
    }

    public static byte[] stripLeadingZeros(byte[] bytes){

        // Find the first significant octet's index
        int firstSignificantIndex = -1;
        for(int i=0; i<bytes.length; i++){
            // If a non zero byte is found it is the index of the first significant octet
            if(bytes[i] != 0){
                firstSignificantIndex = i;
                break;
            }
        }

        // If index != -1, copy the original byte array from the first significant byte
        byte[] result = new byte[0];
        if(firstSignificantIndex != -1){
            result = Arrays.copyOfRange(bytes, firstSignificantIndex, bytes.length);
        }

        return result;
    }

    /**
     * Extract the payload from the given record.
     *
     * @param record Record to extract the payload from.
     * @return Payload.
     */
    public final byte[] getContent(Record record) {
        return record.getPayload();
    }

    public final int powerOfTwoCeil(int length){
        double byteLengthDouble = (double)length;
        double powerLength = Math.pow(2, Math.ceil(Math.log(byteLengthDouble) / Math.log(2)));

        return (int)powerLength;
    }

    public final long decodeLong(byte[] bytes){

        // Calculate powerOfTwo for byte length and add diff to it
        int offSet = powerOfTwoCeil(bytes.length);
        int finalLength = offSet - bytes.length;

        byte[] result;
        if(finalLength > 0){
            result = new byte[bytes.length + finalLength];

            // Left pad withs zeros starting from finalLength to the bytes.length
            System.arraycopy(bytes, 0, result, finalLength, bytes.length);
        }
        else{
            result = bytes;
        }

        return ByteUtils.bytesToLong(result);
    }

    public List<Record> decodeAll(byte[] data){
        return decodeAll(data, 0, -1);
    }

    public List<Record> decodeAll(byte[] data, int startIndex){
        return decodeAll(data, startIndex, -1);
    }

    /**
     * Decodes records starting at the given index; a limit of zero or less reads all of them.
     */
    public List<Record> decodeAll(byte[] data, int startIndex, int limit){
        List<Record> records = new ArrayList<>();

        int totalCount = startIndex;
        while (true) {
            if (limit > 0 && limit == records.size()) {
                break;
            }
            Pair2<Boolean, Pair2<Record, Integer>> pair2 = tryDecode(data, totalCount);
            if(!pair2.first()){
                break;
            }
            else{
                int recordPosition = pair2.second().second();
                Record record = pair2.second().first();
                totalCount += recordPosition;
                records.add(record);
            }
        }

        return records;
    }

    // Reads the length field, in short or long form
    public final Pair2<byte[], Integer> readShortContent(byte[] bytes, int startIndex){

        byte[] result;

        if (startIndex < 0 || startIndex >= bytes.length) {
            throw new CodecException("Missing length field at index " + startIndex);
        }

        // increment index if must read content
        int newIndex = startIndex + 1;

        // Get first byte -> indicates short or long form content
        byte firstByte = bytes[startIndex];

        // Top bit tells short or long form
        byte firstBit = (byte)((firstByte & 0x80) >> 7);
        byte maskVal = (byte) (firstByte & 0x7f);

        // If bit masked is 0, last 7 bits are numeric representation of content length
        if(firstBit == 0){
            result = new byte[]{maskVal};
        }
        // Else bit masked is 1, last 7 bits indicate the length of the content length
        else{
            if (maskVal > bytes.length - newIndex) {
                throw new CodecException("Length field exceeds available data");
            }
            byte[] lengthBytesLength = new byte[maskVal];
            for(byte i=0; i<lengthBytesLength.length; i++){
                lengthBytesLength[i] = bytes[newIndex];
                newIndex ++;
            }
            result = lengthBytesLength;
        }

        return new Pair2<>(result, newIndex);
    }

    public final Pair2<byte[], Integer> readBytes(byte[] bytes, long actualLength, int startingIndex){
        if (startingIndex < 0 || startingIndex > bytes.length
                || actualLength < 0 || actualLength > bytes.length - startingIndex) {
            throw new CodecException("Content length exceeds available data");
        }
        return new Pair2<>(
                Arrays.copyOfRange(
                        bytes, startingIndex, (int)(startingIndex + actualLength)
                ),
                (startingIndex + (int)actualLength)
        );
    }

    public final AccessLevel classOf(byte mte) {
        int classBits = (mte >> 6) & 0x03;

        AccessLevel accessLevel;
        switch (classBits) {
            case 0:
                accessLevel = AccessLevel.Universal;
                break;
            case 1:
                accessLevel = AccessLevel.Application;
                break;
            case 2:
                accessLevel = AccessLevel.ContextSpecific;
                break;
            case 3:
                accessLevel = AccessLevel.Private;
                break;
            default:
                throw new IllegalArgumentException("this should never happen.");
        }

        return accessLevel;
    }

    public final DataType formOf(byte mte){
        int formBit = (mte >> 5) & 0x01;
        return formBit == 0 ? DataType.Primitive : DataType.Constructed;
    }

    public byte[] encodeAll(List<Record> records) {
        List<byte[]> tlvs = new ArrayList<>();

        for (int i = 0; i < records.size(); i++) {
            Record record = records.get(i);
            byte[] encodedRecord = encodeTlv(record);
            tlvs.add(encodedRecord);
        }

        return concat(tlvs);
    }

    public final byte[] intToBytes(int value) {
        return BitUtil.intToBytes(value);
    }

    public final byte[] encodeLengthOf(Record record) {
        return encodeLength(intToBytes(getContent(record).length));
    }

    public final byte[] encodeLength(byte[] lengthData) {
        byte[] l = stripLeadingZeros(lengthData);

        if (l.length == 0) {
            return new byte[]{(byte) 0x00};
        } else if (l.length == 1 && (l[0] & 0xff) < 0x80) {
            return new byte[]{l[0]};
        } else {
            return ByteUtils.concat(new byte[]{(byte) (0x80 | (byte) l.length)}, l);
        }
    }

    public final long decodeLongReversed(byte[] bytes) {
        byte[] result = new byte[bytes.length];

        int loopValue = bytes.length - 1;

        for(int i=0; i<bytes.length; i++){
            byte[] loopBytes = new byte[bytes.length];
            loopBytes[loopValue] = bytes[loopValue];
            result = BitUtil.or(
                    BitUtil.shiftRight(loopBytes, i), result
            );

            // Decrement loop pointer for bytes
            loopValue --;
        }

        // Get additional bytes to add to ByteToLong original length
        int powerOfTwoLength = powerOfTwoCeil(result.length);
        int offsetLength = powerOfTwoLength-result.length;

        // If offset length greater than 0, add it to the result length and copy bytes from result to final result
        if(offsetLength > 0){
            int finalLength = result.length + offsetLength;

            // Create reversed bytes of final length with starting index offset of offsetLength from result bytes.
            byte[] reversedResult = new byte[finalLength];
            System.arraycopy(result, 0, reversedResult, offsetLength, result.length);

            // Override result bytes with new ones
            result = reversedResult;
        }

        return ByteUtils.bytesToLong(result);
    }

    public final Pair2<Record, Integer> decodeTlv(byte[] bytes, int endOfValue) {
        int origPos = endOfValue;

        if (endOfValue < 0 || endOfValue >= bytes.length) {
            throw new CodecException("Missing identifier at index " + endOfValue);
        }

        // Read first char to get the metadata flags
        AccessLevel currentAccessLevel = classOf(bytes[endOfValue]);
        DataType formLevel = formOf(bytes[endOfValue]);

        // Extract tag bytes
        Pair2<byte[], Integer> readTagPair = readTagNumber(bytes, endOfValue);
        // Assign the index (second param of readTagNumber pair which contains index)
        endOfValue = readTagPair.second();

        // Transform bytes to number (long) and assign value
        long recordTagValue = decodeLongReversed(readTagPair.first());

        // Extract content length (short or long form)
        Pair2<byte[], Integer> contentLengthLengthPair = readShortContent(bytes, endOfValue);
        // Assign position index
        endOfValue = contentLengthLengthPair.second();

        // Transform bytes to number (long)
        long contentLength = decodeLong(contentLengthLengthPair.first());

        // Read content with length
        Pair2<byte[], Integer> bytesPosPair = readBytes(bytes, contentLength, endOfValue);
        // Assign index pointer
        endOfValue = bytesPosPair.second();
        // Assign parsed bytes for content
        byte[] contentBytes = bytesPosPair.first();

        return new Pair2<>(
                new Record(currentAccessLevel, formLevel, recordTagValue, contentBytes),
                (endOfValue - origPos)
        );
    }

    public final byte[] encodeTlv(Record record) {
        byte[] identifier = encodeHeader(record);
        byte[] length = encodeLengthOf(record);
        byte[] value = getContent(record);

        int totalLength = identifier.length + length.length + value.length;

        byte[] result = zeroBytes(totalLength);

        System.arraycopy(identifier, 0, result, 0, identifier.length);
        System.arraycopy(length, 0, result, 0 + identifier.length, length.length);
        System.arraycopy(value, 0, result, 0 + identifier.length + length.length, value.length);
        return result;
    }

    public final byte[] concat(List<byte[]> bytes) {
        ByteArrayOutputStream result = new ByteArrayOutputStream();

        for (int i = 0; i < bytes.size(); i++) {
            byte[] oneArray = bytes.get(i);
            result.write(oneArray, 0, oneArray.length);
        }

        return result.toByteArray();
    }

    public static byte[] zeroBytes(int n) {
        byte[] result = new byte[n];
        Arrays.fill(result, (byte) 0x0);
        return result;
    }

    public final Pair2<byte[], Integer> readTagNumber(byte[] bytes, int startingIndex){

        byte[] tagNumberBytes;

        if (startingIndex < 0 || startingIndex >= bytes.length) {
            throw new CodecException("Missing identifier at index " + startingIndex);
        }

        int index = startingIndex + 1;

        // Low 5 bits of the first byte hold the tag number
        byte firstByte = (byte)(bytes[startingIndex] & 0x1f);


        // 31 marks the long form: the tag number follows in the next bytes
        if(firstByte == 31){

            // Un-sized list of bytes for tag number
            List<Byte> tagNumberList = new ArrayList<>();

            // Loop to find all the bytes for the tag number
            while (true){

                if (index >= bytes.length) {
                    throw new CodecException("Tag number exceeds available data");
                }

                // Clear the top bit
                byte tagNumberByte = (byte)(bytes[index] & 0x7f);

                // Append byte to list
                tagNumberList.add(tagNumberByte);

                // A set top bit means another tag byte follows
                byte lastBit = (byte) ((bytes[index] >> 7) & 0x01);

                index++;

                if(lastBit != 1){
                    break;
                }
            }

            // Transform list of bytes for tag number to primitive array
            tagNumberBytes = new byte[tagNumberList.size()];
            for(int i=0; i<tagNumberBytes.length; i++){
                tagNumberBytes[i] = tagNumberList.get(i);
            }

        }
        // Simple number starting from first byte
        else{
            tagNumberBytes = new byte[]{firstByte};
        }

        return new Pair2<>(tagNumberBytes, index);
    }

    public final Pair2<Boolean, Pair2<Record, Integer>> tryDecode(byte[] bytes, int currentIndex) {
        if (currentIndex >= bytes.length) {
            return new Pair2<>(false, new Pair2<Record, Integer>(null, 0));
        } else {
            Pair2<Record, Integer> decoded = decodeTlv(bytes, currentIndex);

            return new Pair2<>(true, decoded);
        }
    }
}
