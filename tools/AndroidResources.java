/*
 * Build step run by Maven (exec-maven-plugin) before compilation, in place of the Android Gradle plugin:
 *  1. unpacks each AAR's classes.jar and libs/*.jar into the class output folder (test-only AARs into test-classes),
 *     renaming their old support-library references to AndroidX, as Jetifier does,
 *  2. copies the app's and the libraries' res/ into target/android/res, rewriting aapt2-only syntax for aapt v1,
 *  3. builds framework-ext.apk: the public framework resources of android-all that Debian's framework-res lacks,
 *  4. runs Debian's aapt once: the app's R.java (and those of --extra-packages), R.txt and resources.ap_,
 *  5. writes one R.java per library package from its R.txt, with the app's final ids.
 * Usage: java tools/AndroidResources.java key=value ...
 */
import java.io.*;
import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.net.URL;
import java.net.URLClassLoader;
import java.nio.charset.StandardCharsets;
import java.nio.file.*;
import java.util.*;
import java.util.regex.*;
import java.util.stream.*;
import java.util.zip.*;

/**
 * Drives an incremental resource build from key=value options. It skips all work when a
 * fingerprint of its inputs matches the previous run, and otherwise rebuilds everything under the
 * output folder. The static fields `opt` and `out` are shared state that helpers read, so `main`
 * must set them before calling anything else. The steps depend on each other in order: AAR
 * unpacking fills the resource folders that `rewriteResources` edits, the framework extension must
 * exist before the app's aapt run links against it, and that run's R.txt supplies the ids that
 * `writeLibraryR` copies into each library's R class.
 */
public class AndroidResources {
    /**
     * Command-line options keyed by the text before the first '='; the value is everything after
     * it, so a value may itself contain '='.
     */
    static Map<String, String> opt = new HashMap<>();
    /**
     * Working folder for generated resources, R.txt files, assets and the stamp; every output path
     * other than class folders and `gen` is resolved against it.
     */
    static Path out;

    public static void main(String[] args) throws Exception {
        // Each argument must contain '='; without one, `indexOf` returns -1 and `substring(0, -1)`
        // throws.
        for (String a : args) {
            int i = a.indexOf('=');
            opt.put(a.substring(0, i), a.substring(i + 1));
        }
        out = Paths.get(opt.get("out"));
        Files.createDirectories(out);
        List<Path> mainAars = readList(opt.get("aars"));
        List<Path> testAars = new ArrayList<>(readList(opt.get("testAars")));
        // An AAR on both lists is unpacked only once, into the main class folder, so test classes
        // never shadow it.
        testAars.removeAll(mainAars);
        Path appRes = Paths.get(opt.get("res"));
        Path manifest = Paths.get(opt.get("manifest"));
        Path assets = Paths.get(opt.get("assets"));
        Path classes = Paths.get(opt.get("classes"));
        Path testClasses = Paths.get(opt.get("testClasses"));
        Path gen = Paths.get(opt.get("gen"));

        String stamp = stamp(mainAars, testAars, appRes, manifest, assets);
        Path stampFile = out.resolve("stamp.txt");
        // All three conditions must hold; a matching stamp alone is not trusted if the package or
        // class folder has been deleted since.
        if (Files.exists(stampFile) && Files.readString(stampFile).equals(stamp)
                && Files.exists(out.resolve("resources.ap_")) && Files.exists(classes)) {
            System.out.println("[android] resources up to date");
            return;
        }
        // The stamp is removed before any work and written back only at the very end, so a run
        // that fails midway always forces a full rebuild next time.
        Files.deleteIfExists(stampFile);
        deleteTree(out.resolve("res"));
        deleteTree(out.resolve("rtxt"));
        deleteTree(out.resolve("assets"));
        deleteTree(gen);
        Files.createDirectories(out.resolve("assets"));

        // 1 + 2: unpack
        List<Path> resDirs = new ArrayList<>();
        Map<String, List<Path>> libRTxt = new LinkedHashMap<>();
        // The "000-" prefix sorts the app's copy ahead of the numbered AAR folders and is added to
        // `resDirs` first, so it is passed to aapt as the first -S directory.
        Path ownRes = out.resolve("res").resolve("000-app");
        if (Files.isDirectory(appRes)) copyTree(appRes, ownRes);
        resDirs.add(ownRes);
        if (Files.isDirectory(assets)) copyTree(assets, out.resolve("assets"));
        int n = 1;
        for (Path aar : mainAars) unpackAar(aar, classes, n++, resDirs, libRTxt);
        // Test AARs pass null lists, which makes `unpackAar` extract only their jars and ignore
        // their resources, assets and R.txt.
        for (Path aar : testAars) unpackAar(aar, testClasses, n++, null, null);
        rewriteResources(resDirs);

        // 3: framework extension
        Path frameworkRes = Paths.get(opt.get("frameworkRes"));
        Path ext = buildFrameworkExtension(Paths.get(opt.get("androidAll")), frameworkRes);

        // 4: aapt
        String pkg = manifestPackage(manifest);
        Files.createDirectories(gen);
        List<String> cmd = new ArrayList<>(List.of("aapt", "package", "-f", "-m", "--auto-add-overlay",
                "-M", manifest.toString(), "-I", ext.toString(), "-I", frameworkRes.toString(),
                "-J", gen.toString(), "-F", out.resolve("resources.ap_").toString(),
                "-A", out.resolve("assets").toString(), "--output-text-symbols", out.toString()));
        String extra = opt.getOrDefault("extraPackages", "");
        if (!extra.isEmpty()) { cmd.add("--extra-packages"); cmd.add(extra); }
        // Folders are added in `resDirs` order; a folder that was never created (an AAR without
        // res/) is skipped.
        for (Path r : resDirs) if (Files.isDirectory(r)) { cmd.add("-S"); cmd.add(r.toString()); }
        run(cmd);

        // 5: library R classes
        Map<String, String> appSymbols = new HashMap<>();
        for (String line : Files.readAllLines(out.resolve("R.txt"))) {
            String[] p = line.split(" ", 4);
            // Keys have the form "class name", e.g. "attr colorPrimary", and map to the whole
            // R.txt line so the type and value can be reused later.
            if (p.length == 4) appSymbols.put(p[1] + " " + p[2], line);
        }
        for (Map.Entry<String, List<Path>> e : libRTxt.entrySet()) {
            // aapt already generated R classes for the app package and for every --extra-packages
            // entry, so those are not written a second time.
            if (e.getKey().equals(pkg) || Arrays.asList(extra.split(":")).contains(e.getKey())) continue;
            writeLibraryR(e.getKey(), e.getValue(), appSymbols, gen);
        }
        Files.writeString(stampFile, stamp);
    }

    /**
     * Reads a file holding one path-separator-joined list. A null name, a missing file or a blank
     * file all yield an empty immutable list.
     */
    static List<Path> readList(String file) throws IOException {
        if (file == null || !Files.exists(Paths.get(file))) return List.of();
        String s = Files.readString(Paths.get(file)).trim();
        if (s.isEmpty()) return List.of();
        return Arrays.stream(s.split(File.pathSeparator)).map(Paths::get).collect(Collectors.toList());
    }

    /**
     * Builds a fingerprint made of each input file's path, size and modification time. Content
     * edits that keep both size and time unchanged are not detected. Directory files are sorted so
     * the walk order cannot change the text between runs.
     */
    static String stamp(List<Path> a, List<Path> b, Path... dirs) throws IOException {
        StringBuilder sb = new StringBuilder();
        Path self = Paths.get("tools/AndroidResources.java");
        List<Path> all = new ArrayList<>(a);
        all.addAll(b);
        // The relative path is resolved against the working directory, so the script fingerprints
        // itself only when it runs from the project root.
        if (Files.exists(self)) all.add(self);
        for (Path d : dirs) {
            if (!Files.exists(d)) continue;
            try (Stream<Path> s = Files.walk(d)) { s.filter(Files::isRegularFile).sorted().forEach(all::add); }
        }
        for (Path p : all) sb.append(p).append(' ').append(Files.size(p)).append(' ')
                .append(Files.getLastModifiedTime(p).toMillis()).append('\n');
        return sb.toString();
    }

    static void unpackAar(Path aar, Path classes, int n, List<Path> resDirs, Map<String, List<Path>> libRTxt)
            throws IOException {
        // Output folder names combine the position and the file name, e.g. n=3 with "foo.aar"
        // gives "003-foo", keeping AARs with equal names apart.
        String name = aar.getFileName().toString().replaceAll("\\.aar$", "");
        Path resOut = out.resolve("res").resolve(String.format("%03d-%s", n, name));
        String pkg = null;
        byte[] rtxt = null;
        try (ZipFile zip = new ZipFile(aar.toFile())) {
            for (ZipEntry e : Collections.list(zip.entries())) {
                if (e.isDirectory()) continue;
                String en = e.getName();
                // Both the main classes.jar and any bundled jars under libs/ are merged into the
                // same class folder.
                if (en.equals("classes.jar") || (en.startsWith("libs/") && en.endsWith(".jar"))) {
                    try (InputStream in = zip.getInputStream(e)) { unpackJar(in, classes); }
                } else if (resDirs != null && en.startsWith("res/")) {
                    Path t = resOut.resolve(en.substring(4));
                    Files.createDirectories(t.getParent());
                    try (InputStream in = zip.getInputStream(e)) { Files.copy(in, t, StandardCopyOption.REPLACE_EXISTING); }
                } else if (resDirs != null && en.startsWith("assets/")) {
                    // Assets from all AARs go into one shared folder; a later AAR replaces an
                    // earlier one's file of the same name.
                    Path t = out.resolve("assets").resolve(en.substring(7));
                    Files.createDirectories(t.getParent());
                    try (InputStream in = zip.getInputStream(e)) { Files.copy(in, t, StandardCopyOption.REPLACE_EXISTING); }
                } else if (en.equals("AndroidManifest.xml")) {
                    try (InputStream in = zip.getInputStream(e)) {
                        // Reads the package attribute from the manifest as plain text; the first
                        // match wins.
                        Matcher m = Pattern.compile("package=\"([^\"]+)\"").matcher(new String(in.readAllBytes(), StandardCharsets.UTF_8));
                        if (m.find()) pkg = m.group(1);
                    }
                } else if (en.equals("R.txt")) {
                    try (InputStream in = zip.getInputStream(e)) { rtxt = in.readAllBytes(); }
                }
            }
        }
        if (resDirs == null) return;
        // The folder exists only if at least one res/ entry was copied, so AARs without resources
        // add nothing to the aapt command.
        if (Files.isDirectory(resOut)) resDirs.add(resOut);
        // Libraries without a package or with an empty R.txt get no generated R class. Several
        // AARs declaring the same package share one entry, and their symbols are merged later.
        if (pkg != null && rtxt != null && rtxt.length > 0) {
            Path t = out.resolve("rtxt").resolve(name + ".txt");
            Files.createDirectories(t.getParent());
            Files.write(t, rtxt);
            libRTxt.computeIfAbsent(pkg, k -> new ArrayList<>()).add(t);
        }
    }

    /**
     * Copies every entry of a nested jar stream into the class folder. A file already there is
     * overwritten, so when jars clash, the last one unpacked wins.
     */
    static void unpackJar(InputStream in, Path classes) throws IOException {
        ZipInputStream zin = new ZipInputStream(in);
        for (ZipEntry e; (e = zin.getNextEntry()) != null; ) {
            String en = e.getName();
            // Jar manifests, signature files and module descriptors are dropped because many jars
            // are merged into one folder.
            if (e.isDirectory() || en.equals("META-INF/MANIFEST.MF") || en.matches("META-INF/[^/]+\\.(SF|RSA|DSA)")
                    || en.endsWith("module-info.class")) continue;
            Path t = classes.resolve(en).normalize();
            // Any entry whose normalized path leaves the class folder (e.g. "../x.class") is
            // skipped.
            if (!t.startsWith(classes)) continue;
            Files.createDirectories(t.getParent());
            byte[] data = zin.readAllBytes();
            Files.write(t, en.endsWith(".class") ? jetify(data) : data);
        }
    }

    // As a Gradle build's Jetifier does, library classes built against the old support library are
    // pointed at its AndroidX successors (ARouter is the only one that refers to any).
    static final String[][] JETIFY = {
        {"android/support/v4/app/ActivityCompat", "androidx/core/app/ActivityCompat"},
        {"android/support/v4/app/ActivityOptionsCompat", "androidx/core/app/ActivityOptionsCompat"},
        {"android/support/v4/app/Fragment", "androidx/fragment/app/Fragment"},
        {"android/support/annotation/", "androidx/annotation/"}};

    /**
     * Walks a class file's constant pool and rewrites only UTF-8 entries (tag 1). Each other tag
     * is copied with its fixed payload size, since the pool must be parsed entry by entry to know
     * where the next one starts. Replacement is by substring, so descriptors such as
     * "Landroid/support/annotation/NonNull;" change too. `readUTF` and `writeUTF` use the same
     * modified UTF-8 format with a length prefix that class files use.
     */
    static byte[] jetify(byte[] b) throws IOException {
        DataInputStream in = new DataInputStream(new ByteArrayInputStream(b));
        ByteArrayOutputStream bytes = new ByteArrayOutputStream();
        DataOutputStream out = new DataOutputStream(bytes);
        // Copies the magic number, then the minor and major version, unchanged.
        out.writeInt(in.readInt());
        out.writeInt(in.readInt());
        int count = in.readUnsignedShort();
        out.writeShort(count);
        boolean changed = false;
        // Pool indices run from 1 to count-1.
        for (int i = 1; i < count; i++) {
            int tag = in.readUnsignedByte();
            out.writeByte(tag);
            switch (tag) {
                case 1:
                    String s = in.readUTF(), t = s;
                    for (String[] m : JETIFY) t = t.replace(m[0], m[1]);
                    changed |= !t.equals(s);
                    out.writeUTF(t);
                    break;
                case 3: case 4: case 9: case 10: case 11: case 12: case 17: case 18: out.writeInt(in.readInt()); break;
                // Long and double constants take two pool slots, so the index advances once more.
                case 5: case 6: out.writeLong(in.readLong()); i++; break;
                case 7: case 8: case 16: case 19: case 20: out.writeShort(in.readUnsignedShort()); break;
                case 15: out.writeByte(in.readUnsignedByte()); out.writeShort(in.readUnsignedShort()); break;
                default: throw new IOException("unknown constant pool tag " + tag);
            }
        }
        // An unchanged class returns the original array, so most classes are written back
        // untouched.
        if (!changed) return b;
        // Everything after the pool is copied byte for byte, because rewriting only strings
        // changes no offsets there.
        out.write(in.readAllBytes());
        return bytes.toByteArray();
    }

    // aapt v1 rejects some aapt2-era syntax; rewrite the copies.
    static void rewriteResources(List<Path> resDirs) throws IOException {
        Map<String, String> macros = new HashMap<>();
        Pattern macro = Pattern.compile("<macro\\s+name=\"([^\"]+)\"\\s*>(.*?)</macro>", Pattern.DOTALL);
        List<Path> files = new ArrayList<>();
        for (Path d : resDirs) {
            if (!Files.isDirectory(d)) continue;
            try (Stream<Path> s = Files.walk(d)) { s.filter(p -> p.toString().endsWith(".xml")).forEach(files::add); }
        }
        for (Path f : files) {
            if (!isValues(f)) continue;
            Matcher m = macro.matcher(Files.readString(f));
            while (m.find()) macros.put(m.group(1), m.group(2).trim());
        }
        Pattern id = Pattern.compile("<id\\s+name=\"([^\"]+)\"\\s*(/>|>\\s*</id>)");
        Pattern fraction = Pattern.compile("<dimen\\s+name=\"([^\"]+)\"\\s*>([^<]*%)</dimen>");
        Pattern styleable = Pattern.compile("(<declare-styleable[^>]*>)(.*?)(</declare-styleable>)", Pattern.DOTALL);
        Pattern attrLine = Pattern.compile("<attr\\s[^>]*?name=\"([^\"]+)\"[^>]*?/>");
        Pattern macroRef = Pattern.compile("@macro/([A-Za-z0-9_.]+)");
        for (Path f : files) {
            String s = Files.readString(f);
            String o = s;
            if (isValues(f)) {
                s = macro.matcher(s).replaceAll("");
                // Turns e.g. `<id name="x"/>` or `<id name="x"></id>` into `<item type="id"
                // name="x"/>`.
                s = id.matcher(s).replaceAll("<item type=\"id\" name=\"$1\"/>");
                // A dimen whose text ends in '%', e.g. `50%`, becomes a fraction item holding the
                // same text.
                s = fraction.matcher(s).replaceAll("<item type=\"dimen\" format=\"fraction\" name=\"$1\">$2</item>");
                Matcher m = styleable.matcher(s);
                StringBuilder sb = new StringBuilder();
                while (m.find()) {
                    Set<String> seen = new HashSet<>();
                    Matcher a = attrLine.matcher(m.group(2));
                    StringBuilder body = new StringBuilder();
                    while (a.find()) {
                        String tag = a.group();
                        // Inside one declare-styleable, a second self-closing attr with the same
                        // name is removed. For "android:" attrs the first one is kept, but with
                        // its format attribute stripped.
                        if (!seen.add(a.group(1))) tag = "";
                        else if (a.group(1).startsWith("android:")) tag = tag.replaceAll("\\sformat=\"[^\"]*\"", "");
                        a.appendReplacement(body, Matcher.quoteReplacement(tag));
                    }
                    a.appendTail(body);
                    m.appendReplacement(sb, Matcher.quoteReplacement(m.group(1) + body + m.group(3)));
                }
                m.appendTail(sb);
                s = sb.toString();
            } else {
                // Outside values folders, every "@id/" reference becomes "@+id/", so the id is
                // declared wherever it is used.
                s = s.replace("\"@id/", "\"@+id/");
            }
            Matcher r = macroRef.matcher(s);
            StringBuilder sb = new StringBuilder();
            while (r.find()) r.appendReplacement(sb, Matcher.quoteReplacement(macros.getOrDefault(r.group(1), r.group())));
            r.appendTail(sb);
            s = sb.toString();
            // Files are written only when something changed, which keeps their modification times
            // stable.
            if (!s.equals(o)) Files.writeString(f, s);
        }
    }

    /**
     * True for any qualified values folder too, e.g. "values-night".
     */
    static boolean isValues(Path f) {
        return f.getParent().getFileName().toString().startsWith("values");
    }

    /**
     * R inner classes scanned for the framework extension. Each one needs a case in `definition`,
     * whose default branch emits a bool.
     */
    static final List<String> VALUE_TYPES = List.of("attr", "id", "style", "string", "dimen", "color", "array",
            "integer", "bool");

    // A package named "android" declaring the public framework resources that Debian's framework-res lacks.
    static Path buildFrameworkExtension(Path androidAll, Path frameworkRes) throws Exception {
        // Parses the output of `aapt dump resources` for framework-res. For each type it records
        // the names already present, how many entries there are, and the type id taken from the
        // first resource seen (bits 16–23 of e.g. 0x01010000 give 0x01). It then reflects over the
        // android-all R classes and declares only the missing names, each with its real id.
        Path apk = out.resolve("framework-ext.apk");
        Map<String, Set<String>> known = new HashMap<>();
        Map<String, Integer> counts = new HashMap<>();
        Map<String, Integer> typeIds = new HashMap<>();
        Pattern spec = Pattern.compile("spec resource 0x([0-9a-f]{8}) android:([a-z]+)/([^:]+):");
        for (String line : capture(List.of("aapt", "dump", "resources", frameworkRes.toString())).split("\n")) {
            Matcher m = spec.matcher(line);
            if (!m.find()) continue;
            known.computeIfAbsent(m.group(2), k -> new HashSet<>()).add(m.group(3));
            counts.merge(m.group(2), 1, Integer::sum);
            typeIds.putIfAbsent(m.group(2), (Integer.parseInt(m.group(1), 16) >> 16) & 0xff);
        }
        Path dir = out.resolve("framework-ext");
        deleteTree(dir);
        Files.createDirectories(dir.resolve("res/values"));
        StringBuilder values = new StringBuilder("<?xml version=\"1.0\" encoding=\"utf-8\"?>\n<resources>\n");
        StringBuilder pub = new StringBuilder("<?xml version=\"1.0\" encoding=\"utf-8\"?>\n<resources>\n");
        // A null parent loader means android.R is loaded only from the android-all jar and never
        // from the running JVM's classpath.
        try (URLClassLoader loader = new URLClassLoader(new URL[]{androidAll.toUri().toURL()}, null)) {
            for (String type : VALUE_TYPES) {
                Class<?> c;
                try { c = Class.forName("android.R$" + type, false, loader); } catch (ClassNotFoundException e) { continue; }
                int maxIndex = -1;
                Set<Integer> used = new HashSet<>();
                int typeId = -1;
                for (Field f : c.getDeclaredFields()) {
                    if (!Modifier.isStatic(f.getModifiers()) || f.getType() != int.class) continue;
                    String name = f.getName();
                    int value = f.getInt(null);
                    // R fields use '_' where style names use '.', e.g. Theme_Material becomes
                    // Theme.Material.
                    if (type.equals("style")) name = name.replace('_', '.');
                    if (known.getOrDefault(type, Set.of()).contains(name)) continue;
                    // staged resources (other type ids) are left out
                    if (typeIds.containsKey(type) && ((value >> 16) & 0xff) != typeIds.get(type)) continue;
                    typeId = (value >> 16) & 0xff;
                    used.add(value & 0xffff);
                    maxIndex = Math.max(maxIndex, value & 0xffff);
                    pub.append(String.format("  <public type=\"%s\" name=\"%s\" id=\"0x%08x\"/>\n", type, name, value));
                    values.append(definition(type, name));
                }
                int frCount = counts.getOrDefault(type, 0);
                // Pads the type out to framework-res's entry count. For example, with 100 attrs in
                // framework-res and a highest added index of 80, a dummy attr is placed at index
                // 99 (0x63). Nothing is padded if no field of that type was added or if index 99
                // is already taken.
                if (typeId >= 0 && maxIndex < frCount - 1 && !used.contains(frCount - 1)) {
                    pub.append(String.format("  <public type=\"%s\" name=\"zz_framework_ext_padding\" id=\"0x01%02x%04x\"/>\n",
                            type, typeId, frCount - 1));
                    values.append(definition(type, "zz_framework_ext_padding"));
                }
            }
        }
        values.append("</resources>\n");
        pub.append("</resources>\n");
        Files.writeString(dir.resolve("res/values/values.xml"), values);
        Files.writeString(dir.resolve("res/values/public.xml"), pub);
        Files.writeString(dir.resolve("AndroidManifest.xml"),
                "<manifest xmlns:android=\"http://schemas.android.com/apk/res/android\" package=\"android\"/>\n");
        // Builds the extension as a package named "android" from the generated public.xml and
        // values; the -x flag asks aapt for non-application resource ids.
        run(List.of("aapt", "package", "-f", "-x", "-M", dir.resolve("AndroidManifest.xml").toString(),
                "-S", dir.resolve("res").toString(), "-F", apk.toString()));
        return apk;
    }

    /**
     * Emits a placeholder definition whose value is never meant to be read. An attr accepts every
     * listed format, so any use of it in app resources can compile.
     */
    static String definition(String type, String name) {
        switch (type) {
            case "attr": return "  <attr name=\"" + name + "\" format=\"reference|string|integer|boolean|color|float|dimension|fraction\"/>\n";
            case "id": return "  <item type=\"id\" name=\"" + name + "\"/>\n";
            case "style": return "  <style name=\"" + name + "\" parent=\"\"/>\n";
            case "string": return "  <string name=\"" + name + "\"></string>\n";
            case "dimen": return "  <dimen name=\"" + name + "\">0dp</dimen>\n";
            case "color": return "  <color name=\"" + name + "\">#00000000</color>\n";
            case "array": return "  <array name=\"" + name + "\"/>\n";
            case "integer": return "  <integer name=\"" + name + "\">0</integer>\n";
            default: return "  <bool name=\"" + name + "\">false</bool>\n";
        }
    }

    /**
     * Writes an R class for a library. Each symbol named in the library's R.txt gets the app's
     * final type and value from the merged R.txt, and the library's own ids are ignored. TreeMaps
     * sort classes and fields so the output is stable, and a symbol listed in several R.txt files
     * of the same package is written once.
     */
    static void writeLibraryR(String pkg, List<Path> rtxts, Map<String, String> app, Path gen) throws IOException {
        Map<String, TreeMap<String, String>> byType = new TreeMap<>();
        List<String> missing = new ArrayList<>();
        for (Path t : rtxts) {
            for (String line : Files.readAllLines(t)) {
                String[] p = line.split(" ", 4);
                if (p.length < 4) continue;
                String own = app.get(p[1] + " " + p[2]);
                // Symbols that the merged resources do not contain are counted and reported rather
                // than failing the build.
                if (own == null) { missing.add(p[1] + "/" + p[2]); continue; }
                String[] q = own.split(" ", 4);
                String decl = q[0].equals("int[]")
                        ? "public static final int[] " + q[2] + " = " + q[3].replace("{", "{").trim() + ";"
                        : "public static final int " + q[2] + " = " + q[3] + ";";
                byType.computeIfAbsent(q[1], k -> new TreeMap<>()).put(q[2], decl);
            }
        }
        if (!missing.isEmpty()) System.out.println("[android] " + pkg + ": " + missing.size() + " symbols of its R.txt are not in the merged resources, left out");
        StringBuilder sb = new StringBuilder("package " + pkg + ";\n\npublic final class R {\n");
        for (Map.Entry<String, TreeMap<String, String>> e : byType.entrySet()) {
            sb.append("  public static final class ").append(e.getKey()).append(" {\n");
            for (String d : e.getValue().values()) sb.append("    ").append(d).append('\n');
            sb.append("  }\n");
        }
        sb.append("}\n");
        // The file path follows the package, e.g. "com.example.lib" goes to com/example/lib/R.java
        // under `gen`.
        Path f = gen.resolve(pkg.replace('.', '/')).resolve("R.java");
        Files.createDirectories(f.getParent());
        Files.writeString(f, sb);
    }

    /**
     * Throws when the manifest has no package attribute, because the app's R class package is
     * needed to decide which R classes to skip.
     */
    static String manifestPackage(Path manifest) throws IOException {
        Matcher m = Pattern.compile("package=\"([^\"]+)\"").matcher(Files.readString(manifest));
        if (!m.find()) throw new IllegalStateException("no package in " + manifest);
        return m.group(1);
    }

    static void run(List<String> cmd) throws Exception {
        String output = capture(cmd);
        for (String line : output.split("\n")) {
            // These two aapt warnings are not printed; every other non-blank line is echoed.
            if (line.isBlank() || line.contains("ResTable_typeSpec entry count inconsistent")
                    || line.contains("is beyond type entryCount")) continue;
            System.out.println("[aapt] " + line);
        }
    }

    /**
     * Merges stderr into stdout and reads all of it before waiting, so the child process cannot
     * stall on a full pipe. A non-zero exit prints the full output and throws, naming only the
     * first two command words, e.g. "failed: aapt package".
     */
    static String capture(List<String> cmd) throws Exception {
        Process p = new ProcessBuilder(cmd).redirectErrorStream(true).start();
        String output = new String(p.getInputStream().readAllBytes(), StandardCharsets.UTF_8);
        if (p.waitFor() != 0) {
            System.out.println(output);
            throw new IllegalStateException("failed: " + String.join(" ", cmd.subList(0, 2)));
        }
        return output;
    }

    static void copyTree(Path from, Path to) throws IOException {
        try (Stream<Path> s = Files.walk(from)) {
            for (Path p : (Iterable<Path>) s::iterator) {
                // The relative path is turned into a string before resolving, so the two trees may
                // live on different file systems.
                Path t = to.resolve(from.relativize(p).toString());
                // `Files.walk` visits each directory before its contents, so parent folders exist
                // before their files are copied.
                if (Files.isDirectory(p)) Files.createDirectories(t);
                else Files.copy(p, t, StandardCopyOption.REPLACE_EXISTING);
            }
        }
    }

    static void deleteTree(Path d) throws IOException {
        if (!Files.exists(d)) return;
        try (Stream<Path> s = Files.walk(d)) {
            // Reverse path order puts children before their parents, so each directory is already
            // empty when it is deleted.
            for (Path p : s.sorted(Comparator.reverseOrder()).collect(Collectors.toList())) Files.delete(p);
        }
    }
}
