/*
 * Turns a sample buffer into Metadata in one of two ways. One path walks a bit-packed table
 * section with BitReader and pairs each application's URL base with its URL extension to form Ait
 * entries. The other path hands the whole buffer to parseEntry and gets back a single
 * EventMessage. The mode is fixed at construction, and EventMessageHandler builds its decoder with
 * mode 1, so it only ever takes the event path.
 */
package ait;

import bits.BitReader;

import charsets.CharsetHolder;

import decoder.DecoderInputBuffer;

import emsg.EventMessage;

import media.Metadata;
import media.MetadataEntry;

import java.nio.ByteBuffer;
import java.nio.charset.Charset;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import app.support3.ActionStrings;

import util.ContentModifier;

public final class AitDecoder extends ActionStrings {

    /**
     * Reads two strings and then two longs, in that order, and copies every byte from the current
     * position up to the limit as the payload. The getClass calls throw NullPointerException if
     * either string comes back null.
     */
    public static EventMessage parseEntry(ContentModifier data) {
        String schemeIdUri = data.readString();
        schemeIdUri.getClass();
        String value = data.readString();
        value.getClass();
        long first = data.readLong();
        long second = data.readLong();
        int position = data.position;
        int limit = data.limit;
        // copyOfRange gives the message its own array, so the source array can be reused after
        // this returns.
        return new EventMessage(schemeIdUri, value, first, second, Arrays.copyOfRange(data.data, position, limit));
    }

    // Mode 0 reads an application information table, any other mode an event message.
    @Override
    public final Metadata createFromByteBuffer(DecoderInputBuffer inputBuffer, ByteBuffer buffer) {
        switch (this.mode) {
            case 0:
                // Anything that does not start with 't' yields no metadata.
                if (buffer.get() != 't') {
                    return null;
                }

                byte[] data = buffer.array();
                int size = buffer.limit();
                BitReader reader = new BitReader(size, data);
                reader.skipBits(12);
                int sectionLength = reader.readBits(12);
                // Positions here count bytes: lengths are added to them, and setPosition later
                // takes the same values times 8. The last 4 bytes are left out of the section, so
                // with position 3 and length 50 the records end at 49.
                int sectionEnd = reader.getPosition() + sectionLength;
                sectionEnd -= 4;
                reader.skipBits(44);
                // Reads the 12-bit length of a leading block and jumps over that many bytes, then
                // skips 16 more bits to reach the per-application records.
                int skipLength = reader.readBits(12);
                reader.skipBytes(skipLength);
                reader.skipBits(16);
                List<MetadataEntry> entries = new ArrayList<MetadataEntry>();

                // Each pass reads one application record until the section end. If no record
                // produced a complete URL, the decoder returns null rather than an empty Metadata.
                while (true) {
                    if (reader.getPosition() >= sectionEnd) {
                        if (entries.isEmpty()) {
                            return null;
                        }

                        return new Metadata(entries);
                    }

                    // Skips 48 bits, then reads an 8-bit control code and a 12-bit descriptor-loop
                    // length in bytes.
                    reader.skipBits(48);
                    int controlCode = reader.readBits(8);
                    reader.skipBits(4);
                    int loopLength = reader.readBits(12);
                    int loopEnd = reader.getPosition() + loopLength;

                    // Reset for every record so that a URL part from one application never
                    // combines with a part from the next.
                    String urlExtension = null;
                    String urlBase = null;

                    while (reader.getPosition() < loopEnd) {
                        int tag = reader.readBits(8);
                        int length = reader.readBits(8);
                        int descriptorEnd = reader.getPosition() + length;
                        // Tag 2 carries a 16-bit protocol id and tag 21 carries the URL extension
                        // as raw text. Any other tag is passed over by the seek to descriptorEnd.
                        if (tag != 2) {
                            if (tag == 21) {
                                Charset charset = CharsetHolder.charset;
                                byte[] bytes = new byte[length];
                                reader.readBytes(length, bytes);
                                urlExtension = new String(bytes, charset);
                            }
                        } else {
                            int protocolId = reader.readBits(16);
                            reader.skipBits(8);
                            if (protocolId == 3) {
                                // Only protocol id 3 is read. For it, every URL base in the
                                // descriptor is read in turn, so the last one wins, and the bytes
                                // of each listed extension are skipped.
                                while (reader.getPosition() < descriptorEnd) {
                                    int urlBaseLength = reader.readBits(8);
                                    Charset charset = CharsetHolder.charset;
                                    byte[] bytes = new byte[urlBaseLength];
                                    reader.readBytes(urlBaseLength, bytes);
                                    urlBase = new String(bytes, charset);
                                    int extensionCount = reader.readBits(8);

                                    for (int i = 0; i < extensionCount; ++i) {
                                        int extensionLength = reader.readBits(8);
                                        reader.skipBytes(extensionLength);
                                    }
                                }
                            }
                        }

                        // Seeking to the descriptor end, in bits, skips unread bytes and keeps
                        // later descriptors aligned even when fewer bytes were consumed.
                        reader.setPosition(descriptorEnd * 8);
                    }

                    reader.setPosition(loopEnd * 8);
                    // An entry needs both parts. For example, base "ab" and extension "cd" give
                    // the URL "abcd". A record that lacks either part adds nothing.
                    if (urlBase != null && urlExtension != null) {
                        String url = urlBase.concat(urlExtension);
                        Ait ait = new Ait(controlCode, url);
                        entries.add(ait);
                    }
                }

            default:
                Object sentinel = ContentModifier.sentinel;
                // Wraps the backing array up to the buffer's limit and stores the parsed event as
                // the only entry.
                MetadataEntry[] parsed = new MetadataEntry[]{parseEntry(new ContentModifier(buffer.limit(), buffer.array()))};
                return new Metadata(parsed);
        }
    }

    /**
     * Picks the decode path: 0 for the table, anything else for the event message.
     */
    public final int mode;

    public AitDecoder(int mode) {
        super(0);
        this.mode = mode;
    }
}
