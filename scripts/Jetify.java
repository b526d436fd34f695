import java.io.ByteArrayOutputStream;
import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.io.IOException;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.Map;
import java.util.zip.ZipEntry;
import java.util.zip.ZipInputStream;
import java.util.zip.ZipOutputStream;

/**
 * What Android's build calls "jetifier", for the few support-library classes an AAR built before
 * AndroidX still names (android-maps-extensions): rewrites, in the class files of the given jar,
 * each name of the table below to its AndroidX class. Run by aapt.sh: java scripts/Jetify.java JAR
 */
public class Jetify {

    private static final Map<String, String> CLASSES = Map.of(
            "android/support/v4/app/FragmentActivity", "androidx/fragment/app/FragmentActivity",
            "android/support/v4/util/LruCache", "androidx/collection/LruCache");

    public static void main(String[] args) throws IOException {
        // The whole jar is rebuilt in memory and written back over this path, so the file must fit
        // in memory.
        Path jar = Path.of(args[0]);
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        try (ZipInputStream in = new ZipInputStream(Files.newInputStream(jar)); ZipOutputStream zip = new ZipOutputStream(out)) {
            for (ZipEntry entry; (entry = in.getNextEntry()) != null; ) {
                byte[] bytes = in.readAllBytes();
                // Only the name is copied, because a copied entry would carry the old sizes and
                // CRC, which no longer match a rewritten class.
                zip.putNextEntry(new ZipEntry(entry.getName()));
                zip.write(entry.getName().endsWith(".class") ? rewrite(bytes) : bytes);
            }
        }
        // Runs after the try block has closed both streams: the input is fully read, and the zip's
        // central directory is written.
        Files.write(jar, out.toByteArray());
    }

    /** Copies the class file with its constant pool's names rewritten (the rest is copied as is). */
    private static byte[] rewrite(byte[] bytes) throws IOException {
        DataInputStream in = new DataInputStream(new java.io.ByteArrayInputStream(bytes));
        ByteArrayOutputStream buffer = new ByteArrayOutputStream();
        DataOutputStream out = new DataOutputStream(buffer);
        out.writeInt(in.readInt());
        out.writeInt(in.readInt());
        // Pool entries are numbered 1 to count-1, hence the loop starting at 1.
        int count = in.readUnsignedShort();
        out.writeShort(count);
        for (int i = 1; i < count; i++) {
            int tag = in.readUnsignedByte();
            out.writeByte(tag);
            int size;
            switch (tag) {
                case 1:
                    // Class files store names in the same modified UTF-8 with a two-byte length,
                    // so readUTF and writeUTF keep the format. A longer name only changes this
                    // entry's own length; no pool index moves.
                    String text = in.readUTF();
                    for (Map.Entry<String, String> name : CLASSES.entrySet()) {
                        text = text.replace(name.getKey(), name.getValue());
                    }
                    out.writeUTF(text);
                    continue;
                // Long and double take two pool slots.
                case 5: case 6: size = 8; i++; break;
                case 3: case 4: case 9: case 10: case 11: case 12: case 17: case 18: size = 4; break;
                case 15: size = 3; break;
                default: size = 2;
            }
            out.write(in.readNBytes(size));
        }
        // After the pool, names are referenced by index only, so the rest of the file is copied
        // unchanged.
        out.write(in.readAllBytes());
        return buffer.toByteArray();
    }
}
