/*
 * Runs the whole resource step from main in one pass. It reads key=value options and compares a
 * stamp of the inputs, returning early when nothing changed. Otherwise it reads each AAR's
 * manifest, R.txt and pom, orders the libraries so dependents precede their dependencies, unpacks
 * and rewrites each library's res/ under the work directory, and runs aapt once with one -S per
 * res directory. After aapt succeeds, the app's R.java is trimmed, given a navigation class if
 * needed and copied into each extra package, and then the properties file, the report and the
 * stamp are written. Static fields carry state between these steps, so attr definitions seen by
 * earlier rewrite calls decide what later libraries keep.
 */
import java.io.*;
import java.nio.charset.StandardCharsets;
import java.nio.file.*;
import java.util.*;
import java.util.regex.*;
import java.util.stream.*;
import java.util.zip.*;
import javax.xml.parsers.DocumentBuilderFactory;
import org.w3c.dom.*;

/**
 * The resource step: merges the app's res/ with the res/ of its Android libraries (AARs) in one run of
 * Debian's aapt (v1, API 29 framework), and writes R.java for the app package, for the extra packages
 * given and for every library package that has res/ or a non-empty R.txt (one table, so all share the
 * IDs, as with aapt's --extra-packages), the resource APK, and the test_config.properties that
 * Robolectric reads.
 *
 * This aapt cannot read some library XML as it is, so the library copies are rewritten on the fly
 * (the app's own res/ is used as it is): macros inlined, &lt;id&gt; tags made items, fraction and unitless
 * dimens made items, format dropped from android: attrs in styleables, a second definition of an attr
 * reduced to a reference, forward @id references made @+id, android: attributes and style items unknown
 * to the framework dropped (in styleables renamed to a local attr android_X). Directories whose -vNN is
 * above maxApi are left out. Everything done is listed in WORK/REWRITES.txt.
 *
 * Usage: java AarRes.java key=value..., keys: aars (build-classpath output), manifest, appRes,
 * framework, maxApi, work, gen, apk, testConfig, self (this file, for the stamp), extraPackages
 * (colon-separated, added to the library packages). The work is skipped when inputs are unchanged.
 */
public class AarRes {
    /**
     * Matches -vNN only as a whole dash-separated segment of a directory name: "values-v31" gives
     * 31 and "drawable-night-v33" gives 33.
     */
    static final Pattern VERSION_QUALIFIER = Pattern.compile("(?:^|-)v(\\d+)(?:$|-)");

    /**
     * Kept in argument order, and stampText writes them in that order, so the same arguments in
     * another order produce a different stamp and force a rerun.
     */
    static Map<String, String> opts = new LinkedHashMap<>();
    /**
     * Entries of the form "type/name" read from the framework APK, such as "attr/enabled". The
     * rewrites check android: names against this set.
     */
    static Set<String> framework = new HashSet<>();
    /**
     * Library name, then rewrite description, then occurrence count. The TreeMaps keep the report
     * sorted by library and by description.
     */
    static Map<String, Map<String, Integer>> counts = new TreeMap<>();
    /**
     * One line per directory that unpackRes skipped for being above maxApi, collected for the
     * report.
     */
    static List<String> leftOut = new ArrayList<>();

    /**
     * One AAR as read by readLib. ga is groupId:artifactId from the sibling pom, or the bare file
     * name when there is no pom. deps holds the pom's dependency coordinates, and resDir is set in
     * main only for libraries that ship res/.
     */
    static class Lib {
        Path aar;
        String name, ga, pkg;
        List<String> deps = new ArrayList<>();
        boolean hasRes, hasSymbols;
        List<String> symbols = new ArrayList<>(); // "type name" from R.txt
        Path resDir;
    }

    public static void main(String[] args) throws Exception {
        for (String a : args) {
            // Only the first '=' splits, so a value may itself contain '='.
            int i = a.indexOf('=');
            opts.put(a.substring(0, i), a.substring(i + 1));
        }
        Path work = Paths.get(opts.get("work"));
        Path gen = Paths.get(opts.get("gen"));
        Path apk = Paths.get(opts.get("apk"));
        Path testConfig = Paths.get(opts.get("testConfig"));
        Path manifest = Paths.get(opts.get("manifest"));
        Path appRes = Paths.get(opts.get("appRes"));
        // Directories whose -vNN is above this level are not unpacked; the default is 29.
        int maxApi = Integer.parseInt(opts.getOrDefault("maxApi", "29"));

        String stampText = stampText();
        Path stamp = work.resolve(".stamp");
        // The three outputs must also still exist, so deleting any of them forces a full rerun
        // even when the stamp matches.
        if (Files.exists(stamp) && Files.readString(stamp).equals(stampText)
                && Files.exists(gen) && Files.exists(apk) && Files.exists(testConfig)) {
            return;
        }
        long t0 = System.currentTimeMillis();
        // Both trees are wiped first, so unpacked libraries or R.java files from a previous input
        // set cannot linger. This also lets Files.copy in unpackRes create every target fresh.
        deleteTree(work);
        deleteTree(gen);
        Files.createDirectories(work);
        Files.createDirectories(gen);
        // Must run before any rewrite, because every rewrite decision about android: names
        // consults the framework set.
        loadFramework(Paths.get(opts.get("framework")));

        List<Lib> libs = new ArrayList<>();
        String text = Files.readString(Paths.get(opts.get("aars"))).trim();
        // The aars file is a path-separator-joined classpath; entries that do not end in .aar are
        // ignored.
        for (String p : text.split(File.pathSeparator)) {
            if (p.endsWith(".aar")) libs.add(readLib(Paths.get(p)));
        }
        libs = order(libs);

        // The app's attr definitions are seeded into attrDefs before any library is rewritten. A
        // library that redefines an app attr with an enum, a flag or another format is therefore
        // treated as a second definition and reduced.
        if (Files.isDirectory(appRes)) { // the app's attrs come first
            try (Stream<Path> s = Files.walk(appRes)) {
                for (Path p : s.filter(p -> p.toString().endsWith(".xml") && isValues(p)).collect(Collectors.toList())) {
                    Matcher m = ATTR_DEF.matcher(Files.readString(p));
                    while (m.find()) {
                        Matcher nm = NAME.matcher(m.group(2));
                        String sig = signature(m);
                        // A bare <attr name="x"/> has no format and no enum/flag values, so its
                        // signature is null and it is not recorded.
                        if (nm.find() && sig != null) attrDefs.put(nm.group(1), sig);
                    }
                }
            }
        }
        List<String> navigation = new ArrayList<>();
        // Returns either appRes itself or a staged copy of it, and fills navigation with the graph
        // names that writeR needs.
        Path appResIn = stageNavigation(appRes, work, navigation);
        // -m writes R.java into package directories under gen, --auto-add-overlay lets later -S
        // directories add resources the earlier ones lack, and --output-text-symbols makes aapt
        // write work/R.txt, which writeReport reads. The app's res is the first -S.
        List<String> cmd = new ArrayList<>(List.of("aapt", "package", "-f", "-m", "--auto-add-overlay",
                "-M", manifest.toString(), "-I", opts.get("framework"), "-J", gen.toString(),
                "-F", apk.toString(), "--output-text-symbols", work.toString(), "-S", appResIn.toString()));
        TreeSet<String> packages = new TreeSet<>();
        int n = 0;
        for (Lib lib : libs) {
            n++;
            // A library with only a non-empty R.txt and no res/ still gets an R class in its own
            // package.
            if (lib.hasSymbols || lib.hasRes) packages.add(lib.pkg);
            if (!lib.hasRes) continue;
            // n counts every library, including those without res, so directory prefixes match the
            // report's order numbers. For example, the fifth library "foo" unpacks to
            // WORK/005-foo/res.
            lib.resDir = work.resolve(String.format("%03d-%s", n, lib.name)).resolve("res");
            // When every res entry was dropped by maxApi, the library adds no -S and is not
            // rewritten, so its attrs never enter attrDefs.
            if (unpackRes(lib, maxApi) > 0) {
                rewrite(lib);
                cmd.add("-S");
                cmd.add(lib.resDir.toString());
            }
        }
        String appPackage = manifestPackage(manifest);
        for (String p : opts.getOrDefault("extraPackages", "").split(":")) {
            if (!p.isEmpty()) packages.add(p);
        }
        // aapt already writes the app package's R.java; writeR writes the copies only for the
        // other packages and counts the app's file as the +1.
        packages.remove(appPackage);
        // Saved before the run so that a failure message can point to the exact command.
        Files.writeString(work.resolve("aapt-command.txt"), String.join(" ", cmd) + "\n");

        long t1 = System.currentTimeMillis();
        // stderr is merged into the same file, so the failure path can print its first 60 lines.
        Process proc = new ProcessBuilder(cmd).redirectErrorStream(true)
                .redirectOutput(work.resolve("aapt-output.txt").toFile()).start();
        int rc = proc.waitFor();
        long t2 = System.currentTimeMillis();
        if (rc != 0) {
            List<String> out = Files.readAllLines(work.resolve("aapt-output.txt"));
            out.stream().limit(60).forEach(System.err::println);
            System.err.println("AarRes: aapt failed (exit " + rc + ", " + out.size() + " lines in "
                    + work.resolve("aapt-output.txt") + "); command in " + work.resolve("aapt-command.txt"));
            // Exits before the stamp is written, so the next run tries again instead of skipping.
            System.exit(1);
        }
        int rFiles = writeR(gen, appPackage, packages, navigation);

        Files.createDirectories(testConfig.getParent());
        // Absolute paths, so the properties file works whatever directory it is read from.
        Files.writeString(testConfig, "android_resource_apk=" + apk.toAbsolutePath() + "\n"
                + "android_custom_package=" + appPackage + "\n"
                + "android_merged_manifest=" + manifest.toAbsolutePath() + "\n");
        writeReport(work, libs, packages, t1 - t0, t2 - t1);
        // Written last, so a run that stops at any earlier point leaves no matching stamp and the
        // next run redoes the work.
        Files.writeString(stamp, stampText);
        // One "-S" belongs to the app's res, hence the minus one; the plus one in the package
        // count is the app's own R.
        System.out.println("AarRes: " + libs.size() + " AARs, " + (cmd.stream().filter("-S"::equals).count() - 1)
                + " res dirs, " + (packages.size() + 1) + " R packages, " + rFiles + " R.java; prepare "
                + (t1 - t0) + " ms, aapt " + (t2 - t1) + " ms, R " + (System.currentTimeMillis() - t2) + " ms");
    }

    // ---- inputs and stamp ----

    static String stampText() throws IOException {
        // The stamp holds every option, the text of the aars list, and the size and modification
        // time of the manifest, this file and every regular file under appRes. The files are
        // sorted, so walk order does not change the text. AARs appear only through their paths in
        // the list.
        StringBuilder sb = new StringBuilder();
        opts.forEach((k, v) -> sb.append(k).append('=').append(v).append('\n'));
        sb.append(Files.readString(Paths.get(opts.get("aars"))).trim()).append('\n');
        List<Path> files = new ArrayList<>();
        files.add(Paths.get(opts.get("manifest")));
        files.add(Paths.get(opts.get("self")));
        Path appRes = Paths.get(opts.get("appRes"));
        if (Files.isDirectory(appRes)) {
            try (Stream<Path> s = Files.walk(appRes)) {
                s.filter(Files::isRegularFile).sorted().forEach(files::add);
            }
        }
        for (Path f : files) {
            sb.append(f).append(' ').append(Files.size(f)).append(' ')
                    .append(Files.getLastModifiedTime(f).toMillis()).append('\n');
        }
        return sb.toString();
    }

    static void loadFramework(Path apk) throws Exception {
        // Each matching line of the dump, such as "spec resource 0x... android:attr/enabled:",
        // adds "attr/enabled". stderr is discarded; a non-zero exit or an empty result throws.
        Process p = new ProcessBuilder("aapt", "dump", "resources", apk.toString())
                .redirectError(ProcessBuilder.Redirect.DISCARD).start();
        Pattern spec = Pattern.compile("spec resource 0x[0-9a-f]+ android:(\\w+)/(\\S+):");
        try (BufferedReader r = new BufferedReader(new InputStreamReader(p.getInputStream(), StandardCharsets.UTF_8))) {
            String line;
            while ((line = r.readLine()) != null) {
                Matcher m = spec.matcher(line);
                if (m.find()) framework.add(m.group(1) + "/" + m.group(2));
            }
        }
        if (p.waitFor() != 0 || framework.isEmpty()) throw new IOException("cannot read " + apk);
    }

    static Lib readLib(Path aar) throws Exception {
        Lib lib = new Lib();
        lib.aar = aar;
        lib.name = aar.getFileName().toString().replaceFirst("\\.aar$", "");
        try (ZipFile zip = new ZipFile(aar.toFile())) {
            Document m = parse(zip.getInputStream(zip.getEntry("AndroidManifest.xml")));
            lib.pkg = m.getDocumentElement().getAttribute("package");
            ZipEntry r = zip.getEntry("R.txt");
            if (r != null) {
                for (String line : new String(zip.getInputStream(r).readAllBytes(), StandardCharsets.UTF_8).split("\n")) {
                    String[] f = line.trim().split("\\s+");
                    // R.txt lines look like "int string app_name 0x...", so fields one and two
                    // give "string app_name". A styleable line "int[] styleable Foo { ... }" gives
                    // "styleable Foo".
                    if (f.length >= 3) lib.symbols.add(f[1] + " " + f[2]);
                }
            }
            lib.hasSymbols = !lib.symbols.isEmpty();
            // Any file entry under res/ counts; an AAR that has only R.txt gets hasRes false.
            lib.hasRes = zip.stream().anyMatch(e -> !e.isDirectory() && e.getName().startsWith("res/"));
        }
        // The pom is looked up next to the AAR under the same base name.
        Path pom = aar.resolveSibling(lib.name + ".pom");
        if (Files.exists(pom)) {
            Element project = parse(Files.newInputStream(pom)).getDocumentElement();
            String group = child(project, "groupId");
            // The groupId is inherited from <parent> when the project has none; if both are
            // missing, the key becomes "null:artifactId". first returns null for a missing parent,
            // so this chain does not throw.
            if (group == null) group = child(first(project, "parent"), "groupId");
            lib.ga = group + ":" + child(project, "artifactId");
            Element deps = first(project, "dependencies");
            if (deps != null) {
                for (Node d = deps.getFirstChild(); d != null; d = d.getNextSibling()) {
                    if (d instanceof Element && ((Element) d).getTagName().equals("dependency")) {
                        // Every <dependency> counts, whatever its scope or optional flag.
                        lib.deps.add(child((Element) d, "groupId") + ":" + child((Element) d, "artifactId"));
                    }
                }
            }
        } else {
            // Without a pom, ga is the file name and deps stay empty, so no other library's
            // dependency list can match this one.
            lib.ga = lib.name;
        }
        return lib;
    }

    /** Each library comes before the libraries it depends on, so that it overrides them (as the app does). */
    static List<Lib> order(List<Lib> libs) {
        // This is Kahn's algorithm, keyed on "dependents" rather than dependencies. A library
        // becomes ready only once every library in the set that lists it has already been output.
        Map<String, Lib> byGa = new HashMap<>();
        for (Lib l : libs) byGa.put(l.ga, l);
        Map<Lib, Integer> dependents = new LinkedHashMap<>();
        for (Lib l : libs) dependents.putIfAbsent(l, 0);
        for (Lib l : libs) {
            // Duplicate dependency entries are counted once, here and in the decrement below, so
            // the counts stay balanced.
            for (String d : new LinkedHashSet<>(l.deps)) {
                Lib dep = byGa.get(d);
                // Dependencies outside the set and self-references are ignored.
                if (dep != null && dep != l) dependents.merge(dep, 1, Integer::sum);
            }
        }
        List<Lib> out = new ArrayList<>();
        Deque<Lib> ready = new ArrayDeque<>();
        for (Lib l : libs) if (dependents.get(l) == 0) ready.add(l);
        Set<Lib> done = new HashSet<>();
        while (out.size() < libs.size()) {
            if (ready.isEmpty()) { // a cycle: take the first remaining library
                // Taking the first library not yet output, in input order, guarantees progress, so
                // a cycle cannot stall the loop.
                for (Lib l : libs) if (!done.contains(l)) { ready.add(l); break; }
            }
            Lib l = ready.poll();
            // A library can be queued twice, once by the cycle fallback and once by a decrement,
            // so the second poll is skipped.
            if (!done.add(l)) continue;
            out.add(l);
            for (String d : new LinkedHashSet<>(l.deps)) {
                Lib dep = byGa.get(d);
                // Example: A depends on B and C, and B depends on C, so B starts at 1 and C at 2.
                // A is output first, which brings B to 0 and C to 1. B is output next, which
                // brings C to 0, giving the order A, B, C.
                if (dep != null && dep != l && !done.contains(dep) && dependents.merge(dep, -1, Integer::sum) == 0) {
                    ready.add(dep);
                }
            }
        }
        // the old support libraries come last: their androidx successors in the set replace them
        List<Lib> sorted = new ArrayList<>();
        // A stable partition: within each group the dependency order above is kept.
        for (Lib l : out) if (!l.ga.startsWith("com.android.support:")) sorted.add(l);
        for (Lib l : out) if (l.ga.startsWith("com.android.support:")) sorted.add(l);
        return sorted;
    }

    static int unpackRes(Lib lib, int maxApi) throws IOException {
        int files = 0;
        Set<String> dropped = new TreeSet<>();
        try (ZipFile zip = new ZipFile(lib.aar.toFile())) {
            for (ZipEntry e : Collections.list(zip.entries())) {
                String n = e.getName();
                if (e.isDirectory() || !n.startsWith("res/")) continue;
                String[] parts = n.split("/");
                if (parts.length != 3) continue;
                Matcher v = VERSION_QUALIFIER.matcher(parts[1]);
                // With maxApi 29, res/values-v31/values.xml is skipped and "values-v31" is
                // recorded once in the TreeSet, while res/values-v28 is kept.
                if (v.find() && Integer.parseInt(v.group(1)) > maxApi) {
                    dropped.add(parts[1]);
                    continue;
                }
                Path target = lib.resDir.resolve(parts[1]).resolve(parts[2]);
                Files.createDirectories(target.getParent());
                try (InputStream in = zip.getInputStream(e)) {
                    Files.copy(in, target);
                }
                files++;
            }
        }
        for (String d : dropped) leftOut.add(lib.name + ": res/" + d + "/ (API above " + maxApi + ")");
        // The number of files actually copied; main relies on zero to leave the library out of the
        // aapt command.
        return files;
    }

    // ---- rewrites of library XML ----

    static final Pattern MACRO = Pattern.compile("<macro\\s+name=\"([^\"]+)\"\\s*>(.*?)</macro>\\s*", Pattern.DOTALL);
    static final Pattern MACRO_REF = Pattern.compile("@macro/([\\w.]+)");
    /**
     * Matches both <id name="x"/> and the empty pair <id name="x"></id>.
     */
    static final Pattern ID_TAG = Pattern.compile("<id\\s+name=\"([^\"]+)\"\\s*(?:/>|>\\s*</id>)");
    static final Pattern STYLEABLE = Pattern.compile("<declare-styleable\\b.*?</declare-styleable>", Pattern.DOTALL);
    static final Pattern ANDROID_ATTR = Pattern.compile("<attr\\b([^>]*?)\\bname=\"android:(\\w+)\"([^>]*?)(/?)>");
    static final Pattern FORMAT = Pattern.compile("\\s+format=\"[^\"]*\"");
    /**
     * The value must contain '%', with an optional 'p': "50%" or "50%p" match, while "1.5" is left
     * for PLAIN_DIMEN.
     */
    static final Pattern FRACTION_DIMEN = Pattern.compile("<dimen\\s+name=\"([^\"]+)\"\\s*>\\s*([-\\d.]+%p?)\\s*</dimen>");
    static final Pattern PLAIN_DIMEN = Pattern.compile("<dimen\\s+name=\"([^\"]+)\"\\s*>\\s*([-\\d.]+)\\s*</dimen>");
    /**
     * Also consumes the leading indentation and one trailing newline, so a removed item leaves no
     * blank line.
     */
    static final Pattern ANDROID_ITEM = Pattern.compile(
            "[ \\t]*<item\\s+name=\"android:(\\w+)\"[^>]*?(?:/>|>.*?</item>)[ \\t]*\\n?", Pattern.DOTALL);
    /**
     * Group 1 is the indentation, 2 the tag's attributes, 3 the closing form, and 4 the body,
     * which is null for a self-closing tag. The lazy body stops at the first </attr>.
     */
    static final Pattern ATTR_DEF = Pattern.compile("([ \\t]*)<attr\\b([^>]*?)(/>|>(.*?)</attr>)", Pattern.DOTALL);
    static final Pattern NAME = Pattern.compile("\\bname=\"([^\"]+)\"");
    static final Pattern FORMAT_VALUE = Pattern.compile("\\bformat=\"([^\"]*)\"");
    static final Pattern ENUM_FLAG = Pattern.compile("<(enum|flag)\\b[^>]*>");
    /** Attributes defined so far (the app's, then each library's in order): name -> format and enum/flag values. */
    static Map<String, String> attrDefs = new HashMap<>();

    /**
     * This aapt rejects a second definition of an attr that has enum or flag values, or one with another format,
     * ("already defined with incompatible format"), where Gradle's merger keeps the first: a later library's
     * definition becomes a plain reference inside a styleable and goes away at the top level.
     */
    static String dedupAttrs(Lib lib, String text, Map<String, String> defined) {
        // First collects the span from each non-self-closing <declare-styleable> open tag to the
        // following close tag, so each attr below can be classified as inside or outside a
        // styleable.
        Matcher sty = Pattern.compile("</?declare-styleable\\b[^>]*>").matcher(text);
        List<int[]> ranges = new ArrayList<>();
        int open = -1;
        while (sty.find()) {
            if (sty.group().startsWith("</")) { if (open >= 0) ranges.add(new int[]{open, sty.end()}); open = -1; }
            else if (!sty.group().endsWith("/>")) open = sty.start();
        }
        return replace(ATTR_DEF, text, m -> {
            Matcher nm = NAME.matcher(m.group(2));
            // android: names are left to the styleable rewrite in the caller.
            if (!nm.find() || nm.group(1).startsWith("android:")) return m.group();
            String name = nm.group(1);
            String sig = signature(m);
            if (sig == null) return m.group(); // a reference, not a definition
            // Compared only with attrDefs, which holds the app's and earlier libraries'
            // definitions. This library's own definitions go into "defined" and are merged only
            // after all its files, so two definitions within one library are never compared with
            // each other.
            String before = attrDefs.get(name);
            if (before == null) { defined.put(name, sig); return m.group(); }
            // An equal signature passes only when it is a format alone. Any signature with
            // enum/flag values contains "|<" and is reduced even when equal: a repeated
            // format="dimension" stays, but a repeated "|<enum name="fill" value="0">" is reduced.
            if (before.equals(sig) && !sig.contains("|<")) return m.group();
            boolean inStyleable = ranges.stream().anyMatch(r -> r[0] < m.start() && m.end() <= r[1]);
            count(lib, "second definition of attr (enum/flag or other format) -> " + (inStyleable ? "reference" : "removed"));
            // Keeps the original indentation, so the reference lines up with its neighbours.
            return inStyleable ? m.group(1) + "<attr name=\"" + name + "\"/>" : "";
        });
    }

    /**
     * Builds the format followed by each enum/flag start tag with whitespace collapsed: <attr
     * name="x" format="integer"><flag name="a" value="1"/></attr> gives "integer|<flag name="a"
     * value="1"/>". It returns null when there is neither a format nor any enum/flag value.
     */
    static String signature(MatchResult m) {
        Matcher f = FORMAT_VALUE.matcher(m.group(2));
        StringBuilder sb = new StringBuilder(f.find() ? f.group(1) : "");
        if (m.group(4) != null) {
            Matcher e = ENUM_FLAG.matcher(m.group(4));
            while (e.find()) sb.append('|').append(e.group().replaceAll("\\s+", " "));
        }
        return sb.length() == 0 ? null : sb.toString();
    }

    static final Pattern ID_REF = Pattern.compile("(?<![+\\w:])@id/([\\w.]+)");
    /**
     * Consumes the leading whitespace too, so a removed attribute leaves no double space.
     */
    static final Pattern ANDROID_XML_ATTR = Pattern.compile("\\s+android:(\\w+)\\s*=\\s*\"[^\"]*\"");

    /**
     * Edits one library's unpacked XML in place, in sorted path order, and leaves XML under raw*
     * directories untouched.
     */
    static void rewrite(Lib lib) throws IOException {
        List<Path> xml;
        try (Stream<Path> s = Files.walk(lib.resDir)) {
            xml = s.filter(p -> p.toString().endsWith(".xml") && !p.getParent().getFileName().toString().startsWith("raw"))
                    .sorted().collect(Collectors.toList());
        }
        // Macros from all values files are gathered first, so a reference in any file, layouts
        // included, can be inlined wherever the macro is defined. If a name is defined twice, the
        // later file wins.
        Map<String, String> macros = new HashMap<>();
        for (Path p : xml) {
            if (!isValues(p)) continue;
            String t = Files.readString(p);
            Matcher m = MACRO.matcher(t);
            while (m.find()) macros.put(m.group(1), m.group(2).trim());
        }
        Map<String, String> definedHere = new HashMap<>();
        for (Path p : xml) {
            String t = Files.readString(p), o = t;
            if (!macros.isEmpty()) {
                t = replace(MACRO, t, m -> { count(lib, "macro definition removed"); return ""; });
                t = replace(MACRO_REF, t, m -> {
                    String v = macros.get(m.group(1));
                    // A reference to an unknown macro is kept as it is.
                    if (v == null) return m.group();
                    count(lib, "@macro reference inlined");
                    return v;
                });
            }
            if (isValues(p)) {
                // Records this library's new definitions in definedHere rather than attrDefs, so
                // the library's other files are still compared only with earlier sources.
                t = dedupAttrs(lib, t, definedHere);
                t = replace(ID_TAG, t, m -> {
                    count(lib, "<id> -> <item type=\"id\">");
                    return "<item type=\"id\" name=\"" + m.group(1) + "\"/>";
                });
                // <dimen name="w">50%p</dimen> becomes <item name="w" type="dimen">50%p</item>.
                t = replace(FRACTION_DIMEN, t, m -> {
                    count(lib, "fraction <dimen> -> <item type=\"dimen\">");
                    return "<item name=\"" + m.group(1) + "\" type=\"dimen\">" + m.group(2) + "</item>";
                });
                // <dimen name="r">1.5</dimen> becomes an item with type="dimen" and
                // format="float".
                t = replace(PLAIN_DIMEN, t, m -> {
                    count(lib, "unitless <dimen> -> <item type=\"dimen\" format=\"float\">");
                    return "<item name=\"" + m.group(1) + "\" type=\"dimen\" format=\"float\">" + m.group(2) + "</item>";
                });
                // Only android: attrs inside a declare-styleable block are touched here.
                t = replace(STYLEABLE, t, s -> replace(ANDROID_ATTR, s.group(), m -> {
                    String name = m.group(2);
                    String rest = m.group(1) + m.group(3);
                    if (!framework.contains("attr/" + name)) {
                        count(lib, "styleable attr android:" + name + " (not in framework) -> local android_" + name);
                        // An unknown name such as android:lStar becomes <attr name="android_lStar"
                        // format="float"/>. Any format it had is stripped, so only localFormat's
                        // format remains, and its other attributes and closing form are kept.
                        return "<attr name=\"android_" + name + "\" format=\"" + localFormat(name) + "\""
                                + FORMAT.matcher(rest).replaceAll("") + m.group(4) + ">";
                    }
                    // A framework attr without format is left alone; one with format has it
                    // removed on both sides of name.
                    if (!FORMAT.matcher(rest).find()) return m.group();
                    count(lib, "format dropped from styleable attr android:" + name);
                    return "<attr" + FORMAT.matcher(m.group(1)).replaceAll("") + "name=\"android:" + name + "\""
                            + FORMAT.matcher(m.group(3)).replaceAll("") + m.group(4) + ">";
                }));
                // Applies to the whole values file, so any <item name="android:X"> with an unknown
                // X is dropped, in styles or elsewhere.
                t = replace(ANDROID_ITEM, t, m -> {
                    if (framework.contains("attr/" + m.group(1))) return m.group();
                    count(lib, "style item android:" + m.group(1) + " dropped (not in framework)");
                    return "";
                });
            } else {
                // The unmodified text is captured in a separate variable because the lambda below
                // needs an effectively final one.
                String file = t;
                t = replace(ID_REF, t, m -> {
                    String plus = "@+id/" + m.group(1);
                    Matcher later = Pattern.compile(Pattern.quote(plus) + "(?![\\w.])").matcher(file);
                    // The search starts at the end of this reference, so only a later @+id counts,
                    // and the lookahead stops "@+id/title" from matching "@+id/title_bar".
                    // layout_below="@id/title" before android:id="@+id/title" becomes @+id/title;
                    // the same reference after it stays @id.
                    if (later.find(m.end())) {
                        count(lib, "forward @id -> @+id");
                        return plus;
                    }
                    return m.group();
                });
                t = replace(ANDROID_XML_ATTR, t, m -> {
                    if (framework.contains("attr/" + m.group(1))) return m.group();
                    count(lib, "attribute android:" + m.group(1) + " dropped (not in framework)");
                    return "";
                });
            }
            // Only changed files are written back.
            if (!t.equals(o)) Files.writeString(p, t);
        }
        // Once all of this library's files are done, its definitions become visible to the
        // libraries that follow.
        attrDefs.putAll(definedHere);
    }

    /** The format a framework attribute newer than the framework jar gets when kept as a local attr. */
    static String localFormat(String name) {
        // lStar gets float; every other name gets a broad union of formats.
        return name.equals("lStar") ? "float" : "reference|string|integer|boolean|color|float|dimension|fraction";
    }

    static boolean isValues(Path p) {
        // Tests the parent directory name, so values, values-night and values-v21 all count.
        return p.getParent().getFileName().toString().startsWith("values");
    }

    static String replace(Pattern p, String text, java.util.function.Function<MatchResult, String> f) {
        Matcher m = p.matcher(text);
        StringBuilder sb = new StringBuilder();
        while (m.find()) m.appendReplacement(sb, Matcher.quoteReplacement(f.apply(m.toMatchResult())));
        m.appendTail(sb);
        return sb.toString();
    }

    static void count(Lib lib, String what) {
        // The map for a library is created on its first rewrite, so libraries without rewrites
        // never appear in the report.
        counts.computeIfAbsent(lib.name, k -> new TreeMap<>()).merge(what, 1, Integer::sum);
    }

    // ---- outputs ----

    /**
     * The app's R.java as aapt wrote it, less the documentation of every styleable (javac needs none of it),
     * and the same class for each library package: that is what aapt's --extra-packages writes (the files
     * differ in the package line only), but aapt takes some 20 s to write a hundred copies.
     */
    /**
     * This aapt (v1) knows no navigation resource type: the app's res/navigation graphs go in as xml resources
     * of a staged copy of the app's res/, and R gets a navigation class with their ids (NavInflater reads a
     * graph with Resources.getXml, which takes an xml resource as it is).
     */
    static Path stageNavigation(Path appRes, Path work, List<String> navigation) throws IOException {
        // Without a navigation directory the app's res is used directly and nothing is copied.
        Path nav = appRes.resolve("navigation");
        if (!Files.isDirectory(nav)) return appRes;
        Path staged = work.resolve("app-res");
        try (Stream<Path> s = Files.walk(appRes)) {
            for (Path p : s.filter(Files::isRegularFile).collect(Collectors.toList())) {
                Path rel = appRes.relativize(p);
                // res/navigation/main_graph.xml is staged as app-res/xml/main_graph.xml and
                // "main_graph" is recorded; every other file keeps its relative path.
                Path target = staged.resolve(rel.startsWith("navigation") ? Paths.get("xml").resolve(rel.getFileName()) : rel);
                if (rel.startsWith("navigation")) {
                    // Both files would become xml/<name> in the staged copy, so the collision
                    // stops the run here.
                    if (Files.exists(appRes.resolve("xml").resolve(rel.getFileName()))) {
                        throw new IOException("navigation/" + rel.getFileName() + " and xml/" + rel.getFileName() + " would share a name");
                    }
                    navigation.add(rel.getFileName().toString().replaceFirst("\\.xml$", ""));
                }
                Files.createDirectories(target.getParent());
                Files.copy(p, target);
            }
        }
        return staged;
    }

    /**
     * Rewrites aapt's R.java for the app in place, then writes one copy per package that differs
     * only in its package line. It returns the number of R.java files, the app's included.
     */
    static int writeR(Path gen, String appPackage, Set<String> packages, List<String> navigation) throws IOException {
        Path r = gen.resolve(appPackage.replace('.', '/')).resolve("R.java");
        StringBuilder sb = new StringBuilder();
        try (BufferedReader in = Files.newBufferedReader(r)) {
            boolean comment = false;
            String line;
            while ((line = in.readLine()) != null) {
                String t = line.trim();
                if (!comment && t.startsWith("/*")) comment = true;
                if (comment) {
                    if (t.endsWith("*/")) comment = false;
                    continue;
                }
                if (t.isEmpty() || t.equals("@Deprecated")) continue;
                sb.append(line).append('\n');
            }
        }
        String body = sb.toString();
        if (!navigation.isEmpty()) {
            StringBuilder nav = new StringBuilder("    public static final class navigation {\n");
            for (String name : navigation) {
                // The search starts at the xml class declaration, so each graph takes the id of
                // its own xml resource. For example, "public static final int main_graph=0x...;"
                // under xml is copied into navigation with the same value.
                Matcher m = Pattern.compile("(?m)^\\s*public static final int " + name + "=(0x[0-9a-f]+);")
                        .matcher(body.substring(body.indexOf("public static final class xml {")));
                if (!m.find()) throw new IOException("no xml id for navigation " + name);
                nav.append("        public static final int ").append(name).append("=").append(m.group(1)).append(";\n");
            }
            // The last '}' closes class R, so the new class is inserted as its last member.
            int end = body.lastIndexOf('}');
            body = body.substring(0, end) + nav.append("    }\n") + body.substring(end);
        }
        Files.writeString(r, body);
        String packageLine = "package " + appPackage + ";";
        // Each copy replaces just this prefix, so the body must start with exactly this package
        // line.
        if (!body.startsWith(packageLine)) throw new IOException("unexpected start of " + r);
        for (String p : packages) {
            Path out = gen.resolve(p.replace('.', '/')).resolve("R.java");
            Files.createDirectories(out.getParent());
            Files.writeString(out, "package " + p + ";" + body.substring(packageLine.length()));
        }
        return packages.size() + 1;
    }

    static void writeReport(Path work, List<Lib> libs, Set<String> packages, long prepare, long aapt) throws IOException {
        StringBuilder sb = new StringBuilder();
        sb.append("# AarRes: what the resource step did to the libraries' res/ (the app's res/ is used as it is)\n");
        sb.append("# prepare ").append(prepare).append(" ms, aapt ").append(aapt).append(" ms\n\n");
        sb.append("## Order (earlier overrides later; the app's res/ comes first)\n");
        int n = 0;
        for (Lib l : libs) {
            n++;
            sb.append(String.format("%03d %s %s%s%s%n", n, l.name, l.pkg, l.hasRes ? " res" : "",
                    l.hasSymbols ? " R.txt" : ""));
        }
        sb.append("\n## Left out\n");
        if (leftOut.isEmpty()) sb.append("(nothing)\n");
        for (String s : leftOut) sb.append(s).append('\n');
        Set<String> merged = new HashSet<>();
        // work/R.txt is the merged symbol list that --output-text-symbols made aapt write.
        for (String line : Files.readAllLines(work.resolve("R.txt"))) {
            String[] f = line.trim().split("\\s+");
            if (f.length >= 3) merged.add(f[1] + " " + f[2]);
        }
        sb.append("\n## R.txt symbols of a library that the merged R lacks (left-out dirs, or not in any res/)\n");
        for (Lib l : libs) {
            // Each R.txt symbol, such as "string app_name", is listed when the merged R lacks it.
            List<String> missing = l.symbols.stream().filter(x -> !merged.contains(x)).collect(Collectors.toList());
            if (!missing.isEmpty()) sb.append(l.name).append(": ").append(missing.size()).append(": ")
                    .append(String.join(", ", missing)).append('\n');
        }
        sb.append("\n## Rewrites (library: what, count)\n");
        if (counts.isEmpty()) sb.append("(none)\n");
        // Output is ordered by library, then by description, because both maps are TreeMaps.
        counts.forEach((lib, m) -> m.forEach((what, c) -> sb.append(lib).append(": ").append(what)
                .append(", ").append(c).append('\n')));
        sb.append("\n## Library packages that get the same R as the app (aapt's --extra-packages) (").append(packages.size()).append(")\n");
        for (String p : packages) sb.append(p).append('\n');
        Files.writeString(work.resolve("REWRITES.txt"), sb.toString());
    }

    // ---- helpers ----

    static String manifestPackage(Path manifest) throws Exception {
        // Reads the package attribute of the root element, as readLib does for each AAR.
        return parse(Files.newInputStream(manifest)).getDocumentElement().getAttribute("package");
    }

    static Document parse(InputStream in) throws Exception {
        // try-with-resources on the parameter closes the stream even when parsing fails.
        try (in) {
            DocumentBuilderFactory f = DocumentBuilderFactory.newInstance();
            // Without namespaces, tag and attribute names keep their literal prefixes, which
            // getAttribute("package") and getTagName rely on.
            f.setNamespaceAware(false);
            return f.newDocumentBuilder().parse(in);
        }
    }

    static Element first(Element parent, String tag) {
        // Accepting a null parent lets callers chain first and child without checks.
        if (parent == null) return null;
        for (Node c = parent.getFirstChild(); c != null; c = c.getNextSibling()) {
            if (c instanceof Element && ((Element) c).getTagName().equals(tag)) return (Element) c;
        }
        return null;
    }

    static String child(Element parent, String tag) {
        Element e = first(parent, tag);
        // The text is trimmed, so whitespace around a value in the pom does not leak into ga.
        return e == null ? null : e.getTextContent().trim();
    }

    static void deleteTree(Path dir) throws IOException {
        if (!Files.exists(dir)) return;
        try (Stream<Path> s = Files.walk(dir)) {
            // Reverse order puts children before their parents, so each directory is empty when it
            // is deleted.
            for (Path p : s.sorted(Comparator.reverseOrder()).collect(Collectors.toList())) Files.delete(p);
        }
    }
}
