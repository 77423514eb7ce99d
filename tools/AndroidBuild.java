/*
 * Prepares the inputs of an Android build that runs on a plain JVM. main sets the static base and
 * target paths, copies the sources, unpacks each AAR into the class folders and rewrites its res,
 * then calls resources, which runs aapt and rewrites what aapt produced. Unpacked AARs, fixed res
 * trees and jars copied into a class folder leave marker files (.unzipped, .res-fixed,
 * META-INF/aar/<name>), so a rerun skips that work. Generated sources, R files and the framework
 * extras are rebuilt on every run. swapAnimType and map share typeA and typeB, so typeB must be
 * found before any id is rewritten.
 */
import java.io.*;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.nio.charset.StandardCharsets;
import java.nio.file.*;
import java.util.*;
import java.util.regex.*;
import java.util.stream.*;
import java.util.zip.*;
import javax.xml.parsers.*;
import javax.xml.transform.*;
import javax.xml.transform.dom.DOMSource;
import javax.xml.transform.stream.StreamResult;
import org.w3c.dom.*;

/**
 * Build step run by Maven (exec-maven-plugin, Java's single-file launcher) before the compilers:
 * 1. copies src/main/java less the excluded files to target/generated-sources/app;
 * 2. unpacks each AAR's classes into target/classes (test-only AARs into target/test-classes);
 * 3. compiles src/main/res with the AARs' res through Debian's aapt v1 into target/app.apk, writing
 *    R.java for the app and every library package, and moves the anim type to type id 0x01 so that
 *    the code's numeric anim ids keep their values.
 * Arguments: project dir, framework-res.apk, excluded source paths (comma or space separated).
 */
public class AndroidBuild {
    /**
     * Set once at the start of main; every other method resolves its paths from these two.
     */
    static Path base, target;

    public static void main(String[] args) throws Exception {
        base = Paths.get(args[0]).toAbsolutePath();
        target = base.resolve("target");
        Path framework = Paths.get(args[1]);
        Set<String> excludes = new HashSet<>();
        // A third argument such as "a/B.java, c/D.java" gives two excludes, and the empty piece
        // left by a leading comma is dropped; each must match a path relative to src/main/java
        // written with forward slashes.
        if (args.length > 2) for (String e : args[2].trim().split("[,\\s]+")) if (!e.isEmpty()) excludes.add(e);
        copySources(excludes);
        List<Path> mainAars = aars("aars-main.txt"), testAars = aars("aars-test.txt");
        // An AAR on both lists counts as main only, so its classes go to target/classes and are
        // not copied twice.
        testAars.removeAll(mainAars);
        List<Path> resDirs = new ArrayList<>();
        List<String> packages = new ArrayList<>();
        for (Path aar : mainAars) {
            Path dir = unpack(aar, target.resolve("classes"));
            Path res = dir.resolve("res");
            // Only AARs whose res folder holds at least one entry reach aapt, and they reach it
            // through the rewritten copy in res-fixed beside it.
            if (Files.isDirectory(res) && Files.list(res).findAny().isPresent()) resDirs.add(fixRes(res, dir.resolve("res-fixed")));
            String pkg = manifestPackage(dir.resolve("AndroidManifest.xml"));
            // A package gets its own R class only when the AAR ships a non-empty R.txt; a package
            // named by two AARs is listed once.
            if (pkg != null && !packages.contains(pkg) && Files.exists(dir.resolve("R.txt")) && Files.size(dir.resolve("R.txt")) > 0) packages.add(pkg);
        }
        // Test AARs give classes only; their resources never reach aapt.
        for (Path aar : testAars) unpack(aar, target.resolve("test-classes"));
        resources(framework, resDirs, packages);
    }

    // ---- sources ----
    static void copySources(Set<String> excludes) throws IOException {
        Path src = base.resolve("src/main/java"), out = target.resolve("generated-sources/app");
        // The output is wiped first, so a file removed from src or newly excluded does not linger
        // from an earlier run.
        deleteTree(out);
        try (Stream<Path> s = Files.walk(src)) {
            for (Path p : (Iterable<Path>) s.filter(Files::isRegularFile)::iterator) {
                // Backslashes become slashes, so excludes written with / still match where the
                // path separator is a backslash.
                String rel = src.relativize(p).toString().replace('\\', '/');
                if (excludes.contains(rel)) continue;
                Path dest = out.resolve(rel);
                Files.createDirectories(dest.getParent());
                // No replace option is needed, because the tree was just deleted.
                Files.copy(p, dest);
            }
        }
    }

    // ---- AARs ----
    static List<Path> aars(String listFile) throws IOException {
        Path f = target.resolve(listFile);
        List<Path> out = new ArrayList<>();
        // A missing list file means there are no AARs of that kind.
        if (!Files.exists(f)) return out;
        // The list is a single classpath line split on the platform path separator; entries that
        // do not end in .aar are ignored.
        for (String p : Files.readString(f).trim().split(File.pathSeparator)) if (p.endsWith(".aar")) out.add(Paths.get(p));
        return out;
    }

    static Path unpack(Path aar, Path classesDir) throws IOException {
        // For example, lib-1.0.aar is unpacked into target/aar/lib-1.0.
        String name = aar.getFileName().toString().replaceAll("\\.aar$", "");
        Path dir = target.resolve("aar").resolve(name);
        // The marker is written only after the whole archive is out, so an unzip that stops midway
        // is redone on the next run.
        if (!Files.exists(dir.resolve(".unzipped"))) {
            unzip(Files.newInputStream(aar), dir, n -> true);
            Files.createFile(dir.resolve(".unzipped"));
        }
        // This stamp lives inside the class folder, so wiping target/classes also removes it and
        // the jars are copied again.
        Path stamp = classesDir.resolve("META-INF/aar/" + name);
        if (!Files.exists(stamp)) {
            List<Path> jars = new ArrayList<>();
            if (Files.exists(dir.resolve("classes.jar"))) jars.add(dir.resolve("classes.jar"));
            if (Files.isDirectory(dir.resolve("libs"))) try (Stream<Path> s = Files.list(dir.resolve("libs"))) {
                s.filter(p -> p.toString().endsWith(".jar")).forEach(jars::add);
            }
            // Jar manifests and signatures under META-INF are skipped, but service registrations
            // under META-INF/services and .kotlin_module files are kept, since ServiceLoader and
            // Kotlin read them from the class path.
            for (Path jar : jars) unzip(Files.newInputStream(jar), classesDir, n -> !n.startsWith("META-INF/") || n.startsWith("META-INF/services/") || n.endsWith(".kotlin_module"));
            Files.createDirectories(stamp.getParent());
            Files.writeString(stamp, aar.toString());
        }
        return dir;
    }

    static void unzip(InputStream in, Path dir, java.util.function.Predicate<String> keep) throws IOException {
        try (ZipInputStream z = new ZipInputStream(in)) {
            for (ZipEntry e; (e = z.getNextEntry()) != null; ) {
                if (e.isDirectory() || !keep.test(e.getName())) continue;
                Path dest = dir.resolve(e.getName()).normalize();
                // An entry whose normalised path leaves dir, such as ../x, is skipped rather than
                // written.
                if (!dest.startsWith(dir)) continue;
                Files.createDirectories(dest.getParent());
                // Existing files are overwritten, so when two jars hold the same class, the jar
                // unzipped last wins.
                Files.copy(z, dest, StandardCopyOption.REPLACE_EXISTING);
            }
        }
    }

    static String manifestPackage(Path manifest) throws IOException {
        if (!Files.exists(manifest)) return null;
        // A plain text search: the first package="..." anywhere in the file is taken, and null
        // comes back when there is none.
        Matcher m = Pattern.compile("package=\"([^\"]+)\"").matcher(Files.readString(manifest));
        return m.find() ? m.group(1) : null;
    }

    // ---- AAR res that aapt v1 cannot read as it is ----
    static final String AAPT_NS = "http://schemas.android.com/aapt";

    static Path fixRes(Path res, Path out) throws Exception {
        // The marker sits beside res-fixed in the unpacked AAR folder, so a fixed tree is reused
        // on later runs until that marker is deleted.
        Path done = out.resolveSibling(".res-fixed");
        if (Files.exists(done)) return out;
        deleteTree(out);
        Map<String, String> macros = new HashMap<>();
        List<Path> files;
        try (Stream<Path> s = Files.walk(res)) { files = s.filter(Files::isRegularFile).collect(Collectors.toList()); }
        Pattern macro = Pattern.compile("<macro name=\"([^\"]+)\">([^<]*)</macro>");
        // Macros from every XML file are gathered before any file is rewritten, so a file can use
        // a macro defined in another; when a name is defined twice, the definition met last in
        // walk order wins.
        for (Path p : files) if (p.toString().endsWith(".xml")) {
            Matcher m = macro.matcher(Files.readString(p));
            while (m.find()) macros.put(m.group(1), m.group(2).trim());
        }
        for (Path p : files) {
            Path dest = out.resolve(res.relativize(p).toString());
            Files.createDirectories(dest.getParent());
            String dirName = p.getParent().getFileName().toString();
            // Files that are not XML, such as PNGs, are copied byte for byte.
            if (!p.toString().endsWith(".xml")) { Files.copy(p, dest); continue; }
            String x = Files.readString(p);
            // Each macro definition is removed, and every @macro/name is replaced by the macro's
            // trimmed text.
            x = macro.matcher(x).replaceAll("");
            for (Map.Entry<String, String> e : macros.entrySet()) x = x.replace("@macro/" + e.getKey(), e.getValue());
            if (dirName.startsWith("values")) {
                // Turns <id name="x"> into <item type="id" name="x">, strips the format from
                // declarations of android: attributes, and makes a percent dimen such as <dimen
                // name="a">50%</dimen> into <item type="dimen" name="a">50%</item>.
                x = x.replaceAll("<id name=", "<item type=\"id\" name=").replaceAll("</id>", "</item>");
                x = x.replaceAll("(<attr name=\"android:[^\"]+\")\\s+format=\"[^\"]*\"", "$1").replaceAll("<attr format=\"[^\"]*\" name=\"android:", "<attr name=\"android:");
                x = x.replaceAll("<dimen name=\"([^\"]+)\">([^<]*%)</dimen>", "<item type=\"dimen\" name=\"$1\">$2</item>");
            }
            // In layouts every @id/ reference becomes @+id/, so an id that is only referenced is
            // created rather than left unresolved.
            if (dirName.startsWith("layout")) x = x.replace("\"@id/", "\"@+id/");
            // Only files that use the aapt namespace are parsed as DOM; every other file is edited
            // as plain text.
            if (x.contains(AAPT_NS)) x = extractInline(x, p.getFileName().toString().replace(".xml", ""), out);
            Files.writeString(dest, x);
        }
        // The marker is created last, so a run that stops midway starts from an empty tree next
        // time (see deleteTree above).
        Files.createFile(done);
        return out;
    }

    /** Moves each aapt:attr's inline child into a resource file of its own and points the attribute at it. */
    static String extractInline(String xml, String stem, Path res) throws Exception {
        DocumentBuilderFactory f = DocumentBuilderFactory.newInstance();
        f.setNamespaceAware(true);
        Document doc = f.newDocumentBuilder().parse(new ByteArrayInputStream(xml.getBytes(StandardCharsets.UTF_8)));
        // The list is fetched again after every removal, and the last match is taken each time;
        // the loop ends only when no aapt:attr is left.
        NodeList list = doc.getElementsByTagNameNS(AAPT_NS, "attr");
        int n = 0;
        while (list.getLength() > 0) {
            Element attr = (Element) list.item(list.getLength() - 1);
            Element child = null;
            for (Node c = attr.getFirstChild(); c != null; c = c.getNextSibling()) if (c instanceof Element) { child = (Element) c; break; }
            String attrName = attr.getAttribute("name");
            Element parent = (Element) attr.getParentNode();
            parent.removeChild(attr);
            // An aapt:attr without an element child is simply removed, and no attribute is set on
            // its parent.
            if (child == null) continue;
            String tag = child.getLocalName();
            // The folder is chosen by the child's tag: animator tags go to animator, any tag
            // ending in interpolator (case ignored) goes to interpolator, and anything else, such
            // as vector, goes to drawable.
            String type = Set.of("objectAnimator", "animator", "set", "propertyValuesHolder").contains(tag) ? "animator"
                    : tag.toLowerCase().endsWith("interpolator") ? "interpolator" : "drawable";
            // Names are the file stem plus a counter; the second piece taken from ic_x.xml becomes
            // ic_x__inline1, and a nested call uses that as its stem, giving
            // ic_x__inline1__inline0.
            String name = stem + "__inline" + (n++);
            Document sub = f.newDocumentBuilder().newDocument();
            Element root = (Element) sub.importNode(child, true);
            sub.appendChild(root);
            // Binds the android: and app: prefixes on the new root, so the new file declares the
            // namespaces its attributes use.
            root.setAttributeNS("http://www.w3.org/2000/xmlns/", "xmlns:android", "http://schemas.android.com/apk/res/android");
            root.setAttributeNS("http://www.w3.org/2000/xmlns/", "xmlns:app", "http://schemas.android.com/apk/res-auto");
            String inner = serialize(sub);
            // The extracted piece may hold aapt:attr elements of its own, so it is run through the
            // same extraction before it is written.
            if (inner.contains(AAPT_NS)) inner = extractInline(inner, name, res);
            Path dest = res.resolve(type).resolve(name + ".xml");
            Files.createDirectories(dest.getParent());
            Files.writeString(dest, inner);
            // The attribute keeps the prefixed name: name="android:src" becomes
            // android:src="@drawable/ic_x__inline0" on the parent, any other prefix is bound to
            // res-auto, and a name without a colon is set as a plain attribute.
            int colon = attrName.indexOf(':');
            String ns = attrName.startsWith("android:") ? "http://schemas.android.com/apk/res/android" : "http://schemas.android.com/apk/res-auto";
            if (colon < 0) parent.setAttribute(attrName, "@" + type + "/" + name);
            else parent.setAttributeNS(ns, attrName, "@" + type + "/" + name);
            list = doc.getElementsByTagNameNS(AAPT_NS, "attr");
        }
        return serialize(doc);
    }

    static String serialize(Document doc) throws Exception {
        Transformer t = TransformerFactory.newInstance().newTransformer();
        StringWriter w = new StringWriter();
        t.transform(new DOMSource(doc), new StreamResult(w));
        return w.toString();
    }

    // ---- aapt ----
    static void resources(Path framework, List<Path> aarRes, List<String> packages) throws Exception {
        Path appRes = base.resolve("src/main/res");
        Path manifest = base.resolve("src/main/AndroidManifest.xml");
        Path rDir = target.resolve("generated-sources/r");
        // R sources are rebuilt from an empty folder, so R classes of packages that are no longer
        // present do not remain.
        deleteTree(rDir);
        Files.createDirectories(rDir);
        // Built first, because the aapt run below includes it with -I next to framework-res.apk.
        Path extras = frameworkExtras(framework, aarRes, appRes);
        // -m writes R.java into package folders under -J, --output-text-symbols writes R.txt into
        // target, and the raw APK is later rewritten into app.apk; aapt v1 takes the first -S
        // match, so the app's res, added first, wins over AAR res.
        List<String> cmd = new ArrayList<>(List.of("aapt", "package", "-f", "-m", "--auto-add-overlay", "--no-version-vectors",
                "-M", manifest.toString(), "-I", framework.toString(), "-I", extras.toString(),
                "-F", target.resolve("app-raw.apk").toString(), "-J", rDir.toString(),
                "--output-text-symbols", target.toString()));
        if (Files.isDirectory(appRes)) { cmd.add("-S"); cmd.add(appRes.toString()); }
        for (Path r : aarRes) { cmd.add("-S"); cmd.add(r.toString()); }
        Path assets = base.resolve("src/main/assets");
        if (Files.isDirectory(assets)) { cmd.add("-A"); cmd.add(assets.toString()); }
        // com.galbetra never goes into --extra-packages, even when an AAR manifest names it; the
        // others are joined with colons, as in a.b:c.d.
        packages.remove("com.galbetra");
        if (!packages.isEmpty()) { cmd.add("--extra-packages"); cmd.add(String.join(":", packages)); }
        run(cmd);
        // Must follow aapt: it reads app-raw.apk and rewrites the R.java files and R.txt that aapt
        // just wrote.
        swapAnimType(rDir);
    }

    /** A small package named android with the framework values newer than framework-res.apk, at their real ids. */
    static Path frameworkExtras(Path framework, List<Path> aarRes, Path appRes) throws Exception {
        Path out = target.resolve("framework-extras.apk");
        Set<String> known = new HashSet<>();
        // Collects every type/name already in framework-res.apk from aapt's dump, so a line "spec
        // resource 0x... android:attr/foo" adds attr/foo.
        Matcher spec = Pattern.compile("spec resource 0x[0-9a-f]+ android:(\\w+)/(\\w+)").matcher(run(List.of("aapt", "dump", "resources", framework.toString())));
        while (spec.find()) known.add(spec.group(1) + "/" + spec.group(2));
        Set<String> wanted = new TreeSet<>();
        // Matches five shapes: @android:type/name references, ?android: theme lookups, android:x=
        // attributes, and android: names in <item name> and <attr name>; every shape but the first
        // counts as an attr.
        Pattern use = Pattern.compile("(?:@android:(\\w+)/(\\w+))|(?:\\?android:(?:attr/)?(\\w+))|(?:android:(\\w+)=)|(?:<item name=\"android:(\\w+)\")|(?:<attr name=\"android:(\\w+)\")");
        List<Path> dirs = new ArrayList<>(aarRes);
        if (Files.isDirectory(appRes)) dirs.add(appRes);
        for (Path d : dirs) try (Stream<Path> s = Files.walk(d)) {
            for (Path p : (Iterable<Path>) s.filter(q -> q.toString().endsWith(".xml"))::iterator) {
                Matcher m = use.matcher(Files.readString(p));
                while (m.find()) {
                    // For example, @android:color/foo gives color/foo, and android:foo="..." gives
                    // attr/foo; names already known are not added.
                    String r = m.group(1) != null ? m.group(1) + "/" + m.group(2) : "attr/" + Stream.of(m.group(3), m.group(4), m.group(5), m.group(6)).filter(Objects::nonNull).findFirst().get();
                    if (!known.contains(r)) wanted.add(r);
                }
            }
        }
        // The parent is null, so android.R is loaded from the android-all jar alone and not from
        // any android classes on this tool's own class path.
        ClassLoader android = new java.net.URLClassLoader(new java.net.URL[]{androidAll().toUri().toURL()}, null);
        StringBuilder values = new StringBuilder("<resources>\n"), pub = new StringBuilder("<resources>\n");
        for (String r : wanted) {
            String type = r.substring(0, r.indexOf('/')), name = r.substring(r.indexOf('/') + 1);
            int id;
            // Each missing name takes the id of the android.R constant of its type; a name that
            // the jar does not define either is skipped.
            try { id = android.loadClass("android.R$" + type).getField(name).getInt(null); } catch (ReflectiveOperationException e) { continue; }
            switch (type) {
                // Attrs are declared with nearly every format, colors as #ff808080, dimens as 0dp,
                // strings with their own name as text, and every other type as an empty item.
                case "attr": values.append("<attr name=\"").append(name).append("\" format=\"reference|string|color|dimension|boolean|integer|float|fraction\"/>\n"); break;
                case "color": values.append("<color name=\"").append(name).append("\">#ff808080</color>\n"); break;
                case "dimen": values.append("<dimen name=\"").append(name).append("\">0dp</dimen>\n"); break;
                case "string": values.append("<string name=\"").append(name).append("\">").append(name).append("</string>\n"); break;
                default: values.append("<item type=\"").append(type).append("\" name=\"").append(name).append("\"/>\n");
            }
            // public.xml pins each name to the id read from android.R; %08x pads it to eight hex
            // digits, so 16844300 is written as 0x0101060c.
            pub.append(String.format("<public type=\"%s\" name=\"%s\" id=\"0x%08x\"/>\n", type, name, id));
        }
        Path dir = target.resolve("framework-extras");
        deleteTree(dir);
        Files.createDirectories(dir.resolve("res/values"));
        Files.writeString(dir.resolve("res/values/values.xml"), values + "</resources>\n");
        Files.writeString(dir.resolve("res/values/public.xml"), pub + "</resources>\n");
        // Naming the package android lets the app's @android: references resolve into it as well
        // as into framework-res.apk.
        Files.writeString(dir.resolve("AndroidManifest.xml"), "<manifest xmlns:android=\"http://schemas.android.com/apk/res/android\" package=\"android\"/>\n");
        // -x gives the package the framework package id 0x01, which the ids in public.xml need.
        run(List.of("aapt", "package", "-f", "-x", "-M", dir.resolve("AndroidManifest.xml").toString(), "-S", dir.resolve("res").toString(),
                "-I", framework.toString(), "-F", out.toString()));
        return out;
    }

    static Path androidAll() throws IOException {
        Path m2 = Paths.get(System.getProperty("user.home"), ".m2/repository/org/robolectric/android-all");
        String pom = Files.readString(base.resolve("pom.xml"));
        Matcher m = Pattern.compile("<android.all>([^<]+)</android.all>").matcher(pom);
        // The match is not checked, so a pom without an <android.all> property makes group(1)
        // throw IllegalStateException; a version V gives android-all/V/android-all-V.jar under
        // ~/.m2/repository/org/robolectric.
        m.find();
        return m2.resolve(m.group(1)).resolve("android-all-" + m.group(1) + ".jar");
    }

    static String run(List<String> cmd) throws Exception {
        Process p = new ProcessBuilder(cmd).redirectErrorStream(true).start();
        // The output, with stderr merged into it, is read to the end before waitFor, so the
        // process cannot stall on a full pipe.
        String out = new String(p.getInputStream().readAllBytes(), StandardCharsets.UTF_8);
        if (p.waitFor() != 0) {
            System.err.println(out);
            // The full output goes to stderr, and the message names only the first three words of
            // the command, as in "failed: aapt package -f".
            throw new IllegalStateException("failed: " + String.join(" ", cmd.subList(0, Math.min(3, cmd.size()))));
        }
        return out;
    }

    // ---- anim to type 0x01 ----
    static int typeA = 1, typeB;

    /**
     * Swaps the type byte of app ids (package 0x7f) between typeA and typeB and leaves other ids
     * alone. With typeB 4, 0x7f040002 becomes 0x7f010002, and 0x7f010005 becomes 0x7f040005.
     */
    static int map(int v) {
        if ((v >>> 24) != 0x7f) return v;
        int t = (v >>> 16) & 0xff;
        if (t == typeA) return (v & 0xff00ffff) | (typeB << 16);
        if (t == typeB) return (v & 0xff00ffff) | (typeA << 16);
        return v;
    }

    static void swapAnimType(Path rDir) throws Exception {
        Path raw = target.resolve("app-raw.apk"), apk = target.resolve("app.apk");
        // Insertion order is kept, so app.apk lists its entries in the order of app-raw.apk.
        Map<String, byte[]> entries = new LinkedHashMap<>();
        try (ZipInputStream z = new ZipInputStream(Files.newInputStream(raw))) {
            for (ZipEntry e; (e = z.getNextEntry()) != null; ) entries.put(e.getName(), z.readAllBytes());
        }
        typeB = findType(entries.get("resources.arsc"), "anim");
        // With no anim type, or with anim already at 1, nothing is patched, and app.apk holds the
        // same entries as app-raw.apk.
        if (typeB > 0 && typeB != typeA) {
            // The buffers wrap the arrays held in entries, so the patches land directly in the
            // bytes written out below.
            patchTable(ByteBuffer.wrap(entries.get("resources.arsc")).order(ByteOrder.LITTLE_ENDIAN));
            // Compiled XML under res/ and the manifest hold resource ids in binary form, so they
            // are patched too; other entries keep their bytes.
            for (Map.Entry<String, byte[]> e : entries.entrySet())
                if (e.getKey().endsWith(".xml") && (e.getKey().startsWith("res/") || e.getKey().equals("AndroidManifest.xml")))
                    patchXml(ByteBuffer.wrap(e.getValue()).order(ByteOrder.LITTLE_ENDIAN));
            // R.java files and R.txt get the same swap as text, so with anim at type 4, 0x7f040002
            // becomes 0x7f010002.
            Pattern id = Pattern.compile("0x7f([0-9a-f]{2})([0-9a-f]{4})");
            List<Path> texts;
            try (Stream<Path> s = Files.walk(rDir)) { texts = s.filter(p -> p.toString().endsWith("R.java")).collect(Collectors.toList()); }
            texts.add(target.resolve("R.txt"));
            for (Path p : texts) {
                if (!Files.exists(p)) continue;
                Matcher m = id.matcher(Files.readString(p));
                StringBuilder sb = new StringBuilder();
                while (m.find()) m.appendReplacement(sb, String.format("0x%08x", map(Integer.parseUnsignedInt("7f" + m.group(1) + m.group(2), 16))));
                m.appendTail(sb);
                Files.writeString(p, sb.toString());
            }
        }
        try (ZipOutputStream z = new ZipOutputStream(Files.newOutputStream(apk))) {
            for (Map.Entry<String, byte[]> e : entries.entrySet()) {
                ZipEntry ze = new ZipEntry(e.getKey());
                // resources.arsc is stored uncompressed, which requires its size and CRC to be set
                // before the entry is put; the other entries use the default compression.
                if (e.getKey().equals("resources.arsc")) {
                    ze.setMethod(ZipEntry.STORED);
                    ze.setSize(e.getValue().length);
                    CRC32 crc = new CRC32();
                    crc.update(e.getValue());
                    ze.setCrc(crc.getValue());
                }
                z.putNextEntry(ze);
                z.write(e.getValue());
                z.closeEntry();
            }
        }
    }

    static List<String> strings(ByteBuffer b, int pool) {
        // A string pool chunk holds the string count at +8, the flags at +16 and the offset of the
        // string data at +20; the offset table follows the chunk header, whose size is at +2, and
        // flag 0x100 marks UTF-8.
        int count = b.getInt(pool + 8), flags = b.getInt(pool + 16), start = pool + b.getInt(pool + 20);
        boolean utf8 = (flags & 0x100) != 0;
        List<String> out = new ArrayList<>();
        for (int i = 0; i < count; i++) {
            int o = start + b.getInt(pool + b.getShort(pool + 2) + 4 * i);
            if (utf8) {
                // A UTF-8 string starts with its length in characters and then its length in
                // bytes, each one byte long, or two when the high bit is set; only the byte length
                // is used, so 0x80 0xc8 gives 200.
                int l = b.get(o) & 0xff; o += (l & 0x80) != 0 ? 2 : 1;
                int n = b.get(o) & 0xff; if ((n & 0x80) != 0) { n = ((n & 0x7f) << 8) | (b.get(o + 1) & 0xff); o += 2; } else o += 1;
                byte[] s = new byte[n]; for (int k = 0; k < n; k++) s[k] = b.get(o + k);
                out.add(new String(s, StandardCharsets.UTF_8));
            } else {
                // A UTF-16 string starts with a 16-bit length in characters, followed by the
                // characters.
                int n = b.getShort(o) & 0xffff; o += 2;
                char[] s = new char[n]; for (int k = 0; k < n; k++) s[k] = b.getChar(o + 2 * k);
                out.add(new String(s));
            }
        }
        return out;
    }

    static int packageChunk(ByteBuffer b) {
        // Skips the table header, whose size is at +2, then steps from chunk to chunk by the size
        // at +4 until it reaches type 0x0200; the first package chunk found is returned.
        int pos = b.getShort(2) & 0xffff;
        while (pos < b.limit()) { if (b.getShort(pos) == 0x0200) return pos; pos += b.getInt(pos + 4); }
        throw new IllegalStateException("no package");
    }

    static int findType(byte[] arsc, String name) {
        ByteBuffer b = ByteBuffer.wrap(arsc).order(ByteOrder.LITTLE_ENDIAN);
        int pkg = packageChunk(b);
        // The package header is chunk header (8) + id (4) + a 256-byte name, so +268 holds the
        // offset of the type string pool; a name's index plus one is its type id, which gives 0
        // when the name is absent.
        return strings(b, pkg + b.getInt(pkg + 8 + 4 + 256)).indexOf(name) + 1;
    }

    static void patchValue(ByteBuffer b, int at) {
        // In a Res_value the data type is the byte at +3 and the data is at +4; types 1, 2, 7 and
        // 8 are the reference and attribute kinds, whose data is a resource id.
        int type = b.get(at + 3) & 0xff;
        if (type == 1 || type == 2 || type == 7 || type == 8) b.putInt(at + 4, map(b.getInt(at + 4)));
    }

    static void patchTable(ByteBuffer b) {
        int pkg = packageChunk(b);
        int typeStrings = pkg + b.getInt(pkg + 8 + 4 + 256);
        // Swaps two offsets in the type string pool, so index typeA-1 now names anim and the old
        // name moves to typeB-1; with typeB 4, entries 0 and 3 trade places.
        int offs = typeStrings + (b.getShort(typeStrings + 2) & 0xffff);
        int o1 = b.getInt(offs + 4 * (typeA - 1)), o2 = b.getInt(offs + 4 * (typeB - 1));
        b.putInt(offs + 4 * (typeA - 1), o2);
        b.putInt(offs + 4 * (typeB - 1), o1);
        // Walks the chunks inside the package, from the end of its header to the end of the
        // package.
        int pos = pkg + (b.getShort(pkg + 2) & 0xffff), end = pkg + b.getInt(pkg + 4);
        while (pos < end) {
            int ctype = b.getShort(pos) & 0xffff, hsize = b.getShort(pos + 2) & 0xffff, size = b.getInt(pos + 4);
            // Type spec (0x0202) and type (0x0201) chunks both hold their type id in the byte at
            // +8, and it is swapped just as map swaps ids.
            if (ctype == 0x0202 || ctype == 0x0201) {
                int id = b.get(pos + 8) & 0xff;
                b.put(pos + 8, (byte) (id == typeA ? typeB : id == typeB ? typeA : id));
            }
            if (ctype == 0x0201) {
                // A type chunk holds its entry count at +12 and the start of its entries at +16;
                // the offset table follows the header, and -1 marks an entry that is missing in
                // this configuration.
                int count = b.getInt(pos + 12), entries = pos + b.getInt(pos + 16);
                for (int i = 0; i < count; i++) {
                    int off = b.getInt(pos + hsize + 4 * i);
                    if (off == -1) continue;
                    // Flag 1 marks a map entry: its parent id is at +8 and its count at +12,
                    // followed by count 12-byte records, each a 4-byte name id and an 8-byte
                    // value. A plain entry's value follows right after its header.
                    int e = entries + off, esize = b.getShort(e) & 0xffff, eflags = b.getShort(e + 2) & 0xffff;
                    if ((eflags & 1) != 0) {
                        b.putInt(e + 8, map(b.getInt(e + 8)));
                        int n = b.getInt(e + 12), m = e + esize;
                        for (int k = 0; k < n; k++, m += 12) { b.putInt(m, map(b.getInt(m))); patchValue(b, m + 4); }
                    } else patchValue(b, e + esize);
                }
            }
            pos += size;
        }
    }

    static void patchXml(ByteBuffer b) {
        // Only binary XML, whose first chunk type is 0x0003, is touched; a text file starting with
        // "<?" is left as it is.
        if (b.limit() < 8 || b.getShort(0) != 0x0003) return;
        int pos = b.getShort(2) & 0xffff;
        while (pos < b.limit()) {
            int ctype = b.getShort(pos) & 0xffff, hsize = b.getShort(pos + 2) & 0xffff, size = b.getInt(pos + 4);
            // The resource map chunk (0x0180) is a list of attribute ids, and each one is
            // remapped.
            if (ctype == 0x0180) for (int i = pos + hsize; i < pos + size; i += 4) b.putInt(i, map(b.getInt(i)));
            if (ctype == 0x0102) {
                // For a start element (0x0102), the extension after the header gives the attribute
                // start at +8, the size at +10 and the count at +12; each typed value sits 12
                // bytes into its attribute, after the namespace, name and raw-value indexes.
                int ext = pos + hsize, start = b.getShort(ext + 8) & 0xffff, asize = b.getShort(ext + 10) & 0xffff, count = b.getShort(ext + 12) & 0xffff;
                for (int i = 0; i < count; i++) patchValue(b, ext + start + i * asize + 12);
            }
            pos += size;
        }
    }

    static void deleteTree(Path p) throws IOException {
        if (!Files.exists(p)) return;
        try (Stream<Path> s = Files.walk(p)) {
            // Reverse order visits children before their folders, so each folder is already empty
            // when it is deleted.
            for (Path q : (Iterable<Path>) s.sorted(Comparator.reverseOrder())::iterator) Files.delete(q);
        }
    }
}
