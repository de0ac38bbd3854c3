import java.io.*;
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
 * Build helper for an Android app built with Maven only (no Gradle, no Android SDK, no AGP).
 * Maven runs it in JDK source-file mode (exec-maven-plugin):  java tools/AarPrep.java --key value ...
 * It needs only the JDK and Debian's aapt (v1) with android-framework-res (API 29).
 *
 *  1. Unpacks every *.aar in --aar-dir: classes.jar and libs/*.jar are extracted into --classes (target/classes,
 *     which is on the Kotlin/Java compile class path and on the test class path); --test-aar-dir / --test-classes
 *     do the same for test-only AARs (androidx.test:monitor ...). Maven cannot unpack an .aar itself.
 *  2. Copies each AAR's res/ to --work/res/NAME, rewritten where Debian's aapt v1 (framework API 29) fails:
 *       - folders qualified -v30 and above are dropped (API 30+ overrides; they name API 31 framework resources)
 *       - <macro name="m">v</macro> removed, every @macro/m replaced by v            (aapt2-only syntax)
 *       - <id name="x"/>              -> <item type="id" name="x"/>                   (aapt2-only syntax)
 *       - <dimen name="x">30%</dimen> -> <item type="dimen" name="x">30%</item>        (aapt v1: fractions)
 *       - <attr name="android:x" format=".."/> in a declare-styleable -> format dropped (aapt v1: redefinition)
 *       - "@id/x" in XML files -> "@+id/x"                  (aapt v1 allows no forward references)
 *       - inline <aapt:attr> resources extracted into their own files, as aapt2 does
 *       - android: attrs unknown to API 29 (android:lStar) removed; the ones removed from a declare-styleable are
 *         put back into R.styleable afterwards with their real ids from android-all (--android-jar)
 *  3. Runs aapt package (app res first, library res as overlays) into the resource APK (--apk). aapt v1 aborts
 *     unless attr is type 0x01 ("First type is not attr!"): if public.xml pins attr elsewhere (0x03), aapt gets
 *     public.xml with the two type ids swapped and the APK (resources.arsc + compiled XML) and R.txt are
 *     swapped back afterwards, so the pinned ids hold everywhere.
 *  4. Writes R.java (into --gen) from aapt's R.txt: the full R for the app package and each --extra-packages,
 *     and for each library package whose classes reference its R, that library's own symbols (as AGP does).
 *  Skips all of it when its inputs (AARs, app res, manifest, arguments, this file) did not change.
 */
public class AarPrep {
    static final String ANDROID_NS = "http://schemas.android.com/apk/res/android";
    static final String AAPT_NS = "http://schemas.android.com/aapt";

    final Map<String, List<String>> opts = new HashMap<>();
    Set<String> frameworkAttrs;
    final Map<String, String> macros = new HashMap<>();
    final Set<String> rPackagesReferenced = new TreeSet<>();
    final Map<String, String> aarPackages = new TreeMap<>();   // aar name -> manifest package
    int removedAttrs, inlineExtracted, droppedDirs;

    public static void main(String[] args) throws Exception {
        AarPrep p = new AarPrep();
        for (int i = 0; i < args.length; i += 2) p.opts.computeIfAbsent(args[i].replaceFirst("^--", ""), k -> new ArrayList<>()).add(args[i + 1]);
        p.run();
    }

    String opt(String k) { List<String> v = opts.get(k); return v == null ? null : v.get(0); }
    List<String> opts(String k) { return opts.getOrDefault(k, List.of()); }

    /** inputs: arguments, this tool, the AARs, the app res and manifest (names, sizes, times) */
    String fingerprint() throws IOException {
        StringBuilder b = new StringBuilder(String.valueOf(System.getProperty("sun.java.command"))).append('\n');
        List<Path> in = new ArrayList<>();
        String self = String.valueOf(System.getProperty("sun.java.command")).split(" ")[0];
        if (self.endsWith(".java")) in.add(Paths.get(self));
        for (String k : List.of("aar-dir", "test-aar-dir", "res", "assets")) for (String d : opts(k)) in.addAll(listFiles(Paths.get(d)));
        in.add(Paths.get(opt("manifest")));
        for (Path f : in) if (Files.exists(f)) b.append(f).append(' ').append(Files.size(f)).append(' ').append(Files.getLastModifiedTime(f).toMillis()).append('\n');
        return b.toString();
    }

    void run() throws Exception {
        long t0 = System.currentTimeMillis();
        Path stamp = Paths.get(opt("classes"), "META-INF", "aar-prep.fingerprint");
        String fp = fingerprint();
        if (Files.exists(stamp) && Files.readString(stamp).equals(fp) && Files.exists(Paths.get(opt("apk"))) && Files.isDirectory(Paths.get(opt("gen")))) {
            System.out.println("[aar-prep] up to date");
            return;
        }
        Path work = Paths.get(opt("work"));
        deleteTree(work);
        Files.createDirectories(work.resolve("res"));
        List<Path> libRes = new ArrayList<>();
        for (String[] pair : new String[][] {{"aar-dir", "classes"}, {"test-aar-dir", "test-classes"}}) {
            if (opt(pair[0]) == null || !Files.isDirectory(Paths.get(opt(pair[0])))) continue;
            Path classes = Paths.get(opt(pair[1]));
            Files.createDirectories(classes);
            List<Path> aars;
            try (Stream<Path> s = Files.list(Paths.get(opt(pair[0])))) { aars = s.filter(f -> f.toString().endsWith(".aar")).sorted().collect(Collectors.toList()); }
            for (Path aar : aars) {
                Path res = unpackAar(aar, classes, work.resolve("raw"));
                if (res != null && pair[0].equals("aar-dir")) libRes.add(res);
            }
        }
        long tUnpack = System.currentTimeMillis();
        frameworkAttrs = loadFrameworkAttrs();
        // macros first (they are used across libraries)
        for (Path res : libRes) collectMacros(res);
        List<Path> processed = new ArrayList<>();
        for (Path res : libRes) {
            Path out = work.resolve("res").resolve(res.getParent().getFileName().toString());
            processRes(res, out);
            processed.add(out);
        }
        // R packages: those the library classes reference (and that belong to an AAR), plus the extra ones asked for
        Set<String> extra = new TreeSet<>();
        for (String p : aarPackages.values()) if (rPackagesReferenced.contains(p)) extra.add(p);
        for (String e : opts("extra-packages")) for (String p : e.split("[:,]")) if (!p.isBlank()) extra.add(p.trim());
        String appPackage = manifestPackage(Files.readString(Paths.get(opt("manifest"))));
        extra.remove(appPackage);

        // aapt v1 insists that attr is type 0x01 ("First type is not attr!"). If public.xml pins attr to
        // another type id A, aapt gets copies of the app res where type ids 0x01 and A are swapped,
        // and the outputs (resources.arsc, binary XML, R.java, R.txt) are swapped back afterwards.
        List<Path> appRes = new ArrayList<>();
        int attrType = 1;
        for (String r : opts("res")) {
            Path src = Paths.get(r);
            if (!Files.isDirectory(src)) continue;
            for (Path f : listFiles(src)) {
                if (!f.getFileName().toString().equals("public.xml")) continue;
                Matcher m = Pattern.compile("<public\\s+type=\"attr\"[^>]*id=\"0x7f([0-9a-fA-F]{2})").matcher(Files.readString(f));
                if (m.find()) attrType = Integer.parseInt(m.group(1), 16);
            }
        }
        swapType = attrType;
        for (String r : opts("res")) {
            Path src = Paths.get(r);
            if (!Files.isDirectory(src)) continue;
            Path dst = work.resolve("appres").resolve(String.valueOf(appRes.size()));
            for (Path f : listFiles(src)) {
                Path t = dst.resolve(src.relativize(f).toString());
                Files.createDirectories(t.getParent());
                if (swapType != 1 && f.getFileName().toString().equals("public.xml")) {
                    Matcher m = Pattern.compile("(id=\"0x7f)([0-9a-fA-F]{2})").matcher(Files.readString(f));
                    StringBuilder b = new StringBuilder();
                    while (m.find()) m.appendReplacement(b, m.group(1) + String.format("%02x", swap(Integer.parseInt(m.group(2), 16))));
                    m.appendTail(b);
                    Files.writeString(t, b.toString());
                } else Files.copy(f, t);
            }
            appRes.add(dst);
        }

        List<String> cmd = new ArrayList<>(List.of(opt("aapt") == null ? "aapt" : opt("aapt"), "package", "-f", "--auto-add-overlay",
                "--no-version-vectors", "--no-crunch", "-M", opt("manifest"), "-I", opt("framework")));
        for (Path r : appRes) { cmd.add("-S"); cmd.add(r.toString()); }
        for (Path r : processed) if (Files.isDirectory(r)) { cmd.add("-S"); cmd.add(r.toString()); }
        Path gen = Paths.get(opt("gen"));
        deleteTree(gen);
        Files.createDirectories(gen);
        // the app's assets (city.json, bank codes, fonts ...) go into the APK, where Robolectric's AssetManager reads them
        if (opt("assets") != null && Files.isDirectory(Paths.get(opt("assets")))) cmd.addAll(List.of("-A", opt("assets")));
        cmd.addAll(List.of("-F", opt("apk"), "--output-text-symbols", work.toString()));
        // aapt writes R.txt only together with R.java (-J). Its own R.java (and --extra-packages) would put all
        // ~7000 symbols with javadoc (~2.6 MB) into every package; the R classes are written from R.txt instead.
        cmd.addAll(List.of("-J", work.resolve("aapt-gen").toString()));
        Files.createDirectories(work.resolve("aapt-gen"));
        Files.writeString(work.resolve("aapt-command.txt"), String.join(" ", cmd) + "\n");
        long tRes = System.currentTimeMillis();
        Process pr = new ProcessBuilder(cmd).redirectErrorStream(true).start();
        String out = new String(pr.getInputStream().readAllBytes(), StandardCharsets.UTF_8);
        int rc = pr.waitFor();
        if (rc != 0 || out.contains("error")) System.out.print(out);
        if (rc != 0) throw new IllegalStateException("aapt failed (" + rc + "), command in " + work.resolve("aapt-command.txt"));
        if (swapType != 1) {
            ResIdSwap.apk(Paths.get(opt("apk")), this::swapId);
            swapText(work.resolve("R.txt"));
        }
        long tAapt = System.currentTimeMillis();
        restoreStyleableAttrs(work.resolve("R.txt"));
        writeCompactR(work, gen, appPackage, extra, work.resolve("raw"));
        Files.createDirectories(stamp.getParent());
        Files.writeString(stamp, fp);
        System.out.printf("[aar-prep] %d AARs, %d res dirs, %d macros, %d unknown android attrs removed, %d inline resources, %d -v30+ dirs dropped; R for %s + %d packages (%d library symbols without a resource); %d ms (unpack %d, res %d, aapt %d, R %d)%n",
                aarPackages.size(), processed.size(), macros.size(), removedAttrs, inlineExtracted, droppedDirs, appPackage, extra.size(), missingSymbols, System.currentTimeMillis() - t0,
                tUnpack - t0, tRes - tUnpack, tAapt - tRes, System.currentTimeMillis() - tAapt);
    }

    int missingSymbols;
    /**
     * R classes from aapt's R.txt: the app package and the --extra-packages get every symbol (as aapt would write),
     * a library package only the symbols of its own R.txt (as AGP does), all with the ids of this build.
     */
    void writeCompactR(Path work, Path gen, String appPackage, Set<String> packages, Path raw) throws IOException {
        Map<String, String> all = new LinkedHashMap<>();        // "type name" -> R.txt line
        for (String l : Files.readAllLines(work.resolve("R.txt"))) {
            String[] f = l.split(" ", 4);
            if (f.length == 4) all.put(f[1] + " " + f[2], l);
        }
        Set<String> appSide = new TreeSet<>(List.of(appPackage));
        for (String e : opts("extra-packages")) for (String p : e.split("[:,]")) if (!p.isBlank()) appSide.add(p.trim());
        Map<String, String> aarByPackage = new HashMap<>();
        aarPackages.forEach((aar, pkg) -> aarByPackage.put(pkg, aar));
        for (String pkg : appSide) writeR(gen, pkg, all.values());
        for (String pkg : packages) {
            if (appSide.contains(pkg)) continue;
            List<String> lines = new ArrayList<>();
            Path rtxt = raw.resolve(aarByPackage.get(pkg)).resolve("R.txt");
            Set<String> own = new LinkedHashSet<>();
            if (Files.exists(rtxt)) for (String l : Files.readAllLines(rtxt)) {
                String[] f = l.split(" ", 4);
                if (f.length == 4) own.add(f[1] + " " + f[2]);
            }
            for (String k : own) { String l = all.get(k); if (l != null) lines.add(l); else missingSymbols++; }
            writeR(gen, pkg, lines);
        }
    }

    static void writeR(Path gen, String pkg, Collection<String> lines) throws IOException {
        Map<String, StringBuilder> types = new TreeMap<>();
        for (String l : lines) {
            String[] f = l.split(" ", 4);          // int TYPE NAME VALUE   |   int[] styleable NAME { a, b }
            types.computeIfAbsent(f[1], k -> new StringBuilder())
                 .append("        public static final ").append(f[0]).append(' ').append(f[2]).append(" = ").append(f[3]).append(";\n");
        }
        StringBuilder b = new StringBuilder("/* generated by tools/AarPrep.java from aapt's R.txt */\npackage " + pkg + ";\n\npublic final class R {\n");
        types.forEach((t, body) -> b.append("    public static final class ").append(t).append(" {\n").append(body).append("    }\n"));
        b.append("}\n");
        Path f = gen.resolve(pkg.replace('.', '/')).resolve("R.java");
        Files.createDirectories(f.getParent());
        Files.writeString(f, b.toString());
    }

    int swapType = 1;
    int swap(int type) { return type == 1 ? swapType : type == swapType ? 1 : type; }
    int swapId(int id) {
        if ((id >>> 24) != 0x7f) return id;
        int t = (id >>> 16) & 0xff, n = swap(t);
        return n == t ? id : (id & 0xff00ffff) | (n << 16);
    }
    void swapText(Path f) throws IOException {
        Matcher m = Pattern.compile("0x7f([0-9a-f]{2})([0-9a-f]{4})").matcher(Files.readString(f));
        StringBuilder b = new StringBuilder();
        while (m.find()) m.appendReplacement(b, String.format("0x%08x", swapId((int) Long.parseLong("7f" + m.group(1) + m.group(2), 16))));
        m.appendTail(b);
        Files.writeString(f, b.toString());
    }

    /** extracts classes.jar and libs/*.jar into classesDir; res/ into rawDir/NAME/res; returns that res dir or null */
    Path unpackAar(Path aar, Path classesDir, Path rawDir) throws IOException {
        String name = aar.getFileName().toString().replaceFirst("\\.aar$", "");
        Path resOut = rawDir.resolve(name).resolve("res");
        boolean hasRes = false;
        try (ZipFile z = new ZipFile(aar.toFile())) {
            for (ZipEntry e : Collections.list(z.entries())) {
                String n = e.getName();
                if (e.isDirectory()) continue;
                if (n.equals("classes.jar") || (n.startsWith("libs/") && n.endsWith(".jar"))) {
                    try (ZipInputStream in = new ZipInputStream(z.getInputStream(e))) { extractJar(in, classesDir); }
                } else if (n.startsWith("res/")) {
                    Path t = resOut.getParent().resolve(n);
                    Files.createDirectories(t.getParent());
                    try (InputStream in = z.getInputStream(e)) { Files.copy(in, t, StandardCopyOption.REPLACE_EXISTING); }
                    hasRes = true;
                } else if (n.equals("R.txt")) {
                    Files.createDirectories(resOut.getParent());
                    try (InputStream in = z.getInputStream(e)) { Files.copy(in, resOut.getParent().resolve("R.txt"), StandardCopyOption.REPLACE_EXISTING); }
                } else if (n.equals("AndroidManifest.xml")) {
                    String pkg = manifestPackage(new String(z.getInputStream(e).readAllBytes(), StandardCharsets.UTF_8));
                    if (pkg != null) aarPackages.put(name, pkg);
                }
            }
        }
        return hasRes ? resOut : null;
    }

    void extractJar(ZipInputStream in, Path dir) throws IOException {
        for (ZipEntry e; (e = in.getNextEntry()) != null; ) {
            String n = e.getName();
            if (e.isDirectory() || n.equals("META-INF/MANIFEST.MF") || n.endsWith("module-info.class")) continue;
            byte[] b = in.readAllBytes();
            if (n.endsWith(".class")) {            // which packages' R classes does this code use?
                String c = new String(b, StandardCharsets.ISO_8859_1);
                for (int i = c.indexOf("/R$"); i > 0; i = c.indexOf("/R$", i + 3)) {
                    int j = i;
                    while (j > 0 && (Character.isLetterOrDigit(c.charAt(j - 1)) || c.charAt(j - 1) == '_' || c.charAt(j - 1) == '/')) j--;
                    rPackagesReferenced.add(c.substring(j, i).replace('/', '.'));
                }
            }
            Path t = dir.resolve(n);
            Files.createDirectories(t.getParent());
            Files.write(t, b);
        }
    }

    static String manifestPackage(String manifest) {
        Matcher m = Pattern.compile("<manifest[^>]*?\\spackage=\"([^\"]+)\"", Pattern.DOTALL).matcher(manifest);
        return m.find() ? m.group(1) : null;
    }

    Set<String> loadFrameworkAttrs() throws Exception {
        Process pr = new ProcessBuilder(opt("aapt") == null ? "aapt" : opt("aapt"), "dump", "resources", opt("framework")).redirectErrorStream(true).start();
        String out = new String(pr.getInputStream().readAllBytes(), StandardCharsets.UTF_8);
        pr.waitFor();
        Set<String> s = new HashSet<>();
        Matcher m = Pattern.compile("spec resource 0x[0-9a-f]+ android:attr/([A-Za-z0-9_]+):").matcher(out);
        while (m.find()) s.add(m.group(1));
        if (s.size() < 1000) throw new IllegalStateException("could not read the framework attrs from " + opt("framework"));
        return s;
    }

    static final Pattern MACRO = Pattern.compile("<macro\\s+name=\"([^\"]+)\"\\s*>(.*?)</macro>", Pattern.DOTALL);

    void collectMacros(Path res) throws IOException {
        for (Path f : listFiles(res)) {
            if (!f.getParent().getFileName().toString().startsWith("values") || !f.toString().endsWith(".xml")) continue;
            Matcher m = MACRO.matcher(Files.readString(f));
            while (m.find()) macros.put(m.group(1), m.group(2).trim());
        }
    }

    String expandMacros(String s) {
        if (!s.contains("@macro/")) return s;
        for (int i = 0; i < 10 && s.contains("@macro/"); i++) {
            Matcher m = Pattern.compile("@macro/([A-Za-z0-9_.]+)").matcher(s);
            StringBuilder b = new StringBuilder();
            while (m.find()) {
                String v = macros.get(m.group(1));
                if (v == null) throw new IllegalStateException("unknown macro " + m.group(1));
                m.appendReplacement(b, Matcher.quoteReplacement(v));
            }
            m.appendTail(b);
            s = b.toString();
        }
        return s;
    }

    static int apiLevel(String dirName) {
        Matcher m = Pattern.compile("-v(\\d+)$").matcher(dirName);
        return m.find() ? Integer.parseInt(m.group(1)) : 0;
    }

    void processRes(Path in, Path out) throws Exception {
        for (Path f : listFiles(in)) {
            String dir = f.getParent().getFileName().toString();
            if (apiLevel(dir) >= 30) { droppedDirs++; continue; }
            Path t = out.resolve(in.relativize(f).toString());
            Files.createDirectories(t.getParent());
            if (!f.toString().endsWith(".xml")) { Files.copy(f, t, StandardCopyOption.REPLACE_EXISTING); continue; }
            String s = Files.readString(f);
            if (dir.startsWith("values")) s = fixValues(s);
            else s = fixXmlAttributes(s).replace("\"@id/", "\"@+id/");   // aapt v1 wants ids declared before use
            s = expandMacros(s);
            if (s.contains(AAPT_NS)) {
                extractInline(s, t);
            } else {
                Files.writeString(t, s);
            }
        }
    }

    /** styleable -> android attrs that aapt v1 does not know, removed here and put back into R.styleable later */
    final Map<String, Set<String>> removedStyleableAttrs = new TreeMap<>();

    String fixValues(String s) {
        s = MACRO.matcher(s).replaceAll("");
        s = s.replaceAll("<dimen(\\s[^>]*?)>([^<]*%)</dimen>", "<item type=\"dimen\"$1>$2</item>");   // fractions
        s = s.replaceAll("<id(\\s[^>]*?)\\s*/>", "<item type=\"id\"$1/>");
        s = s.replaceAll("<id(\\s[^>]*?)>(.*?)</id>", "<item type=\"id\"$1>$2</item>");
        Matcher ds = Pattern.compile("(<declare-styleable\\s+name=\"([^\"]+)\"[^>]*>)(.*?)(</declare-styleable>)", Pattern.DOTALL).matcher(s);
        StringBuilder b = new StringBuilder();
        while (ds.find()) ds.appendReplacement(b, Matcher.quoteReplacement(ds.group(1) + fixAndroidAttrs(ds.group(3), ds.group(2)) + ds.group(4)));
        ds.appendTail(b);
        s = fixAndroidAttrs(b.toString(), null);
        Matcher m = Pattern.compile("<item\\s+name=\"android:([A-Za-z0-9_]+)\"[^>]*?(/>|>.*?</item>)", Pattern.DOTALL).matcher(s);
        b = new StringBuilder();
        while (m.find()) {
            if (!frameworkAttrs.contains(m.group(1))) { removedAttrs++; m.appendReplacement(b, ""); }
            else m.appendReplacement(b, Matcher.quoteReplacement(m.group()));
        }
        m.appendTail(b);
        return b.toString();
    }

    /** <attr ... name="android:x" .../> (or with a body): format= dropped; unknown to API 29: removed (and remembered) */
    String fixAndroidAttrs(String s, String styleable) {
        Matcher m = Pattern.compile("<attr\\b([^>]*?)name=\"android:([A-Za-z0-9_]+)\"([^>]*?)(/>|>(.*?)</attr>)", Pattern.DOTALL).matcher(s);
        StringBuilder b = new StringBuilder();
        while (m.find()) {
            if (!frameworkAttrs.contains(m.group(2))) {
                removedAttrs++;
                if (styleable != null) removedStyleableAttrs.computeIfAbsent(styleable, k -> new TreeSet<>()).add(m.group(2));
                m.appendReplacement(b, "");
            } else m.appendReplacement(b, Matcher.quoteReplacement("<attr name=\"android:" + m.group(2) + "\"/>"));
        }
        m.appendTail(b);
        return b.toString();
    }

    /**
     * Puts the android attrs removed from declare-styleables back into R.styleable (array + index fields), with their
     * ids from android-all's android.R$attr: library code reads e.g. R.styleable.ColorStateListItem_android_lStar.
     */
    void restoreStyleableAttrs(Path rtxt) throws Exception {
        if (removedStyleableAttrs.isEmpty()) return;
        Map<String, Integer> ids = new HashMap<>();
        try (java.net.URLClassLoader cl = new java.net.URLClassLoader(new java.net.URL[] {Paths.get(opt("android-jar")).toUri().toURL()}, null)) {
            Class<?> attr = cl.loadClass("android.R$attr");
            for (Set<String> names : removedStyleableAttrs.values()) for (String n : names) ids.put(n, attr.getField(n).getInt(null));
        }
        List<String> lines = new ArrayList<>(Files.readAllLines(rtxt));
        for (int i = 0; i < lines.size(); i++) {
            String[] f = lines.get(i).split(" ", 4);
            if (!f[0].equals("int[]") || !removedStyleableAttrs.containsKey(f[2])) continue;
            String body = f[3].replaceAll("[{}\\s]", "");
            List<Integer> old = new ArrayList<>();
            for (String v : body.split(",")) if (!v.isEmpty()) old.add(Integer.decode(v));
            List<Integer> now = new ArrayList<>(old);
            for (String n : removedStyleableAttrs.get(f[2])) now.add(ids.get(n));
            Collections.sort(now);
            lines.set(i, "int[] styleable " + f[2] + " { " + now.stream().map(v -> String.format("0x%08x", v)).collect(Collectors.joining(", ")) + " }");
            int j = i + 1;
            for (; j < lines.size() && lines.get(j).startsWith("int styleable "); j++) {
                String[] g = lines.get(j).split(" ");
                lines.set(j, "int styleable " + g[2] + " " + now.indexOf(old.get(Integer.parseInt(g[3]))));
            }
            for (String n : removedStyleableAttrs.get(f[2])) lines.add(j, "int styleable " + f[2] + "_android_" + n + " " + now.indexOf(ids.get(n)));
        }
        Files.write(rtxt, lines);
    }

    String fixXmlAttributes(String s) {
        Matcher m = Pattern.compile("\\s+android:([A-Za-z0-9_]+)=\"[^\"]*\"").matcher(s);
        StringBuilder b = new StringBuilder();
        while (m.find()) {
            if (!frameworkAttrs.contains(m.group(1))) { removedAttrs++; m.appendReplacement(b, ""); }
            else m.appendReplacement(b, Matcher.quoteReplacement(m.group()));
        }
        m.appendTail(b);
        return b.toString();
    }

    /** aapt2's inline resources: <aapt:attr name="android:x"><child/></aapt:attr> becomes its own file, referenced by android:x */
    void extractInline(String xml, Path target) throws Exception {
        DocumentBuilderFactory f = DocumentBuilderFactory.newInstance();
        f.setNamespaceAware(true);
        Document doc = f.newDocumentBuilder().parse(new ByteArrayInputStream(xml.getBytes(StandardCharsets.UTF_8)));
        String base = target.getFileName().toString().replaceFirst("\\.xml$", "");
        int[] counter = {0};
        inline(doc, base, target.getParent(), counter);
        write(doc, target);
    }

    void inline(Document doc, String base, Path dir, int[] counter) throws Exception {
        NodeList l = doc.getElementsByTagNameNS(AAPT_NS, "attr");
        while (l.getLength() > 0) {
            Element a = (Element) l.item(0);
            Element parent = (Element) a.getParentNode();
            Element child = null;
            for (Node n = a.getFirstChild(); n != null; n = n.getNextSibling()) if (n instanceof Element) { child = (Element) n; break; }
            String attr = a.getAttribute("name");
            String name = "aapt_inline_" + base + "__" + (counter[0]++);
            Document sub = DocumentBuilderFactory.newInstance().newDocumentBuilder().newDocument();
            Element root = (Element) sub.importNode(child, true);
            sub.appendChild(root);
            root.setAttributeNS("http://www.w3.org/2000/xmlns/", "xmlns:android", ANDROID_NS);
            root.setAttributeNS("http://www.w3.org/2000/xmlns/", "xmlns:aapt", AAPT_NS);
            inline(sub, base, dir, counter);                // nested inline resources
            write(sub, dir.resolve(name + ".xml"));
            inlineExtracted++;
            String type = dir.getFileName().toString().replaceFirst("-.*", "");
            if (attr.startsWith("android:")) parent.setAttributeNS(ANDROID_NS, attr, "@" + type + "/" + name);
            else parent.setAttribute(attr, "@" + type + "/" + name);
            parent.removeChild(a);
            l = doc.getElementsByTagNameNS(AAPT_NS, "attr");
        }
    }

    static void write(Document doc, Path t) throws Exception {
        Transformer tr = TransformerFactory.newInstance().newTransformer();
        tr.setOutputProperty(OutputKeys.ENCODING, "utf-8");
        try (OutputStream o = Files.newOutputStream(t)) { tr.transform(new DOMSource(doc), new StreamResult(o)); }
    }

    static List<Path> listFiles(Path d) throws IOException {
        if (!Files.isDirectory(d)) return List.of();
        try (Stream<Path> s = Files.walk(d)) { return s.filter(Files::isRegularFile).sorted().collect(Collectors.toList()); }
    }

    static void deleteTree(Path d) throws IOException {
        if (!Files.exists(d)) return;
        try (Stream<Path> s = Files.walk(d)) { for (Path p : s.sorted(Comparator.reverseOrder()).collect(Collectors.toList())) Files.delete(p); }
    }

    /** Rewrites resource ids of the app package (0x7f) in a resource APK: resources.arsc and compiled XML. */
    static class ResIdSwap {
        interface IdMap { int map(int id); }

        static void apk(Path apk, IdMap f) throws IOException {
            Path tmp = apk.resolveSibling(apk.getFileName() + ".tmp");
            try (ZipFile in = new ZipFile(apk.toFile()); ZipOutputStream out = new ZipOutputStream(Files.newOutputStream(tmp))) {
                for (ZipEntry e : Collections.list(in.entries())) {
                    byte[] b = in.getInputStream(e).readAllBytes();
                    if (e.getName().equals("resources.arsc")) arsc(b, f);
                    else if (e.getName().endsWith(".xml") && b.length > 8 && u16(b, 0) == 0x0003) xml(b, 0, f);
                    ZipEntry n = new ZipEntry(e.getName());
                    n.setMethod(e.getMethod());
                    if (e.getMethod() == ZipEntry.STORED) {
                        CRC32 crc = new CRC32(); crc.update(b);
                        n.setSize(b.length); n.setCompressedSize(b.length); n.setCrc(crc.getValue());
                    }
                    out.putNextEntry(n); out.write(b); out.closeEntry();
                }
            }
            Files.move(tmp, apk, StandardCopyOption.REPLACE_EXISTING);
        }

        static int u16(byte[] b, int o) { return (b[o] & 0xff) | (b[o + 1] & 0xff) << 8; }
        static int u32(byte[] b, int o) { return u16(b, o) | u16(b, o + 2) << 16; }
        static void w32(byte[] b, int o, int v) { b[o] = (byte) v; b[o + 1] = (byte) (v >> 8); b[o + 2] = (byte) (v >> 16); b[o + 3] = (byte) (v >> 24); }
        static void ref(byte[] b, int o, IdMap f) { w32(b, o, f.map(u32(b, o))); }
        /** Res_value at o: size(2) res0(1) dataType(1) data(4); references and attribute refs are mapped */
        static void value(byte[] b, int o, IdMap f) {
            int t = b[o + 3] & 0xff;
            if (t == 0x01 || t == 0x02 || t == 0x07 || t == 0x08) ref(b, o + 4, f);
        }

        static void arsc(byte[] b, IdMap f) {
            int end = u32(b, 4);
            for (int c = u16(b, 2); c < end; c += u32(b, c + 4)) {
                if (u16(b, c) != 0x0200 || u32(b, c + 8) != 0x7f) continue;          // package 0x7f
                int headerSize = u16(b, c + 2), size = u32(b, c + 4);
                // type names: string i names type i+1, so swap the string offsets of the swapped types
                int pool = c + u32(b, c + 268), count = u32(b, pool + 8), offs = pool + u16(b, pool + 2);
                int[] o = new int[count];
                for (int i = 0; i < count; i++) o[i] = u32(b, offs + 4 * i);
                for (int i = 0; i < count; i++) {
                    int to = ((f.map(0x7f000000 | (i + 1) << 16) >>> 16) & 0xff) - 1;
                    if (to >= 0 && to < count) w32(b, offs + 4 * to, o[i]);
                }
                for (int t = c + headerSize; t < c + size; t += u32(b, t + 4)) {
                    int type = u16(b, t);
                    if (type != 0x0201 && type != 0x0202) continue;
                    b[t + 8] = (byte) ((f.map(0x7f000000 | (b[t + 8] & 0xff) << 16) >>> 16) & 0xff);
                    if (type != 0x0201) continue;
                    int th = u16(b, t + 2), entries = u32(b, t + 12), start = u32(b, t + 16);
                    if ((b[t + 9] & 0x01) != 0) throw new IllegalStateException("sparse type chunks are not handled");
                    for (int i = 0; i < entries; i++) {
                        int off = u32(b, t + th + 4 * i);
                        if (off == -1) continue;
                        int e = t + start + off, esize = u16(b, e), flags = u16(b, e + 2);
                        if ((flags & 0x0001) != 0) {                                 // map entry: parent, count, maps
                            ref(b, e + 8, f);
                            int n = u32(b, e + 12);
                            for (int k = 0, m = e + esize; k < n; k++, m += 12) { ref(b, m, f); value(b, m + 4, f); }
                        } else value(b, e + esize, f);
                    }
                }
            }
        }

        static void xml(byte[] b, int start, IdMap f) {
            int end = start + u32(b, start + 4);
            for (int c = start + u16(b, start + 2); c < end; c += u32(b, c + 4)) {
                int type = u16(b, c), hs = u16(b, c + 2), size = u32(b, c + 4);
                if (type == 0x0180) {                                                 // resource map: attr ids
                    for (int o = c + hs; o < c + size; o += 4) ref(b, o, f);
                } else if (type == 0x0102) {                                          // start element
                    int ext = c + hs, attrStart = u16(b, ext + 8), attrSize = u16(b, ext + 10), n = u16(b, ext + 12);
                    for (int i = 0, a = ext + attrStart; i < n; i++, a += attrSize) value(b, a + 12, f);
                } else if (type == 0x0104) {                                          // CDATA
                    value(b, c + hs + 4, f);
                }
            }
        }
    }
}
