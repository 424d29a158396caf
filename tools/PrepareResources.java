/*
 * Turns the Android libraries on the Maven classpath into inputs that aapt 1 and Robolectric can
 * use. main reads both AAR lists and unpacks each AAR through unpack, which fills one ordered map
 * of res folders and one ordered set of packages that the later steps share. mend rewrites the
 * copied XML in place, and it runs only after every AAR is unpacked, because a macro defined in
 * one library may be used in another. The map and the set then become the -S and --extra-packages
 * arguments of a single aapt run, and the properties file points to the apk that run writes.
 */
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.StandardCopyOption;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.regex.Matcher;
import java.util.regex.Pattern;
import java.util.stream.Stream;
import java.util.zip.ZipEntry;
import java.util.zip.ZipInputStream;

/**
 * Build step, run by Maven at generate-sources with the project folder and its target folder:
 * unpacks each AAR that target/aars.txt and target/test-aars.txt name (written by
 * dependency:build-classpath), puts the classes of its classes.jar into target/classes (or
 * target/test-classes for the test-only ones), copies its res/ with the mends that Debian's aapt 1
 * needs, then compiles the project's resources with the libraries' into target/resources.apk and
 * the libraries' R classes into target/generated-sources/r. Robolectric reads that apk through
 * com/android/tools/test_config.properties.
 */
public class PrepareResources {
    /**
     * Used twice: to find the generated R.java that is deleted, and as android_custom_package in
     * the properties file.
     */
    static final String APP_PACKAGE = "com.hd.wallpapers.ai";
    static final String FRAMEWORK = "/usr/share/android-framework-res/framework-res.apk";

    public static void main(String[] args) throws Exception {
        Path base = Path.of(args[0]);
        Path target = Path.of(args[1]);
        List<String> main = list(target.resolve("aars.txt"));
        List<String> test = list(target.resolve("test-aars.txt"));
        // An AAR on both classpaths is unpacked once, into target/classes, so only the AARs that
        // tests alone use go to test-classes.
        test.removeAll(main);

        Path resRoot = target.resolve("aar-res");
        // Cleared first because mend edits the copies in place and a dropped dependency must not
        // leave a folder behind; each run starts again from fresh copies.
        deleteTree(resRoot);
        // Insertion order follows the classpath, and that order becomes the order of the -S
        // folders.
        Map<String, Path> libraryRes = new LinkedHashMap<>();
        Set<String> packages = new LinkedHashSet<>();
        for (String aar : main) {
            unpack(Path.of(aar), target.resolve("classes"), resRoot, libraryRes, packages);
        }
        for (String aar : test) {
            unpack(Path.of(aar), target.resolve("test-classes"), resRoot, libraryRes, packages);
        }
        // mend rewrites the copies under aar-res, never the project's own src/main/res.
        mend(libraryRes.values());

        Path gen = target.resolve("generated-sources/r");
        deleteTree(gen);
        Files.createDirectories(gen);
        Path apk = target.resolve("resources.apk");
        Path manifest = base.resolve("src/main/AndroidManifest.xml");
        // aapt 1 gives the leftmost -S folder precedence, so the project's resources win over any
        // library's; --auto-add-overlay lets later folders add resources that earlier ones lack.
        List<String> command = new ArrayList<>(List.of("aapt", "package", "-f", "-m", "--auto-add-overlay",
                "-M", manifest.toString(), "-S", base.resolve("src/main/res").toString()));
        for (Path res : libraryRes.values()) {
            command.add("-S");
            command.add(res.toString());
        }
        // aapt also writes an R class under -J for each package joined here with ':'.
        command.addAll(List.of("-I", FRAMEWORK, "-J", gen.toString(), "-F", apk.toString(),
                "--extra-packages", String.join(":", packages)));
        Process aapt = new ProcessBuilder(command).inheritIO().start();
        // waitFor blocks until aapt exits; a nonzero exit stops the build before R.java is deleted
        // and before the properties file is written.
        if (aapt.waitFor() != 0) {
            throw new IllegalStateException("aapt failed");
        }
        // The project keeps its own R.java, whose ids the resources take through values/public.xml.
        Files.delete(gen.resolve(APP_PACKAGE.replace('.', '/') + "/R.java"));

        Path config = target.resolve("test-classes/com/android/tools/test_config.properties");
        Files.createDirectories(config.getParent());
        // Absolute paths, so the file works whatever working directory the tests run in.
        Files.writeString(config, "android_resource_apk=" + apk.toAbsolutePath() + "\n"
                + "android_merged_manifest=" + manifest.toAbsolutePath() + "\n"
                + "android_custom_package=" + APP_PACKAGE + "\n");
    }

    static List<String> list(Path file) throws IOException {
        List<String> paths = new ArrayList<>();
        // Entries are split on the platform path separator, so on Unix "a.aar:b.aar\n" gives
        // [a.aar, b.aar]; blank entries are dropped, and an empty file gives an empty list.
        for (String path : Files.readString(file).trim().split(java.io.File.pathSeparator)) {
            if (!path.isBlank()) {
                paths.add(path.trim());
            }
        }
        return paths;
    }

    static void unpack(Path aar, Path classes, Path resRoot, Map<String, Path> libraryRes, Set<String> packages)
            throws IOException {
        // "core-1.0.aar" becomes "core-1.0", so its resources land in aar-res/core-1.0/res; two
        // AARs with the same file name share one folder.
        String name = aar.getFileName().toString().replaceFirst("\\.aar$", "");
        Path res = resRoot.resolve(name);
        boolean hasSymbols = false;
        String manifest = "";
        try (ZipInputStream zip = new ZipInputStream(Files.newInputStream(aar))) {
            for (ZipEntry entry; (entry = zip.getNextEntry()) != null; ) {
                String path = entry.getName();
                if (entry.isDirectory()) {
                    continue;
                }
                if (path.equals("classes.jar") || (path.startsWith("libs/") && path.endsWith(".jar"))) {
                    // The nested jar is read straight from the current entry; the wrapper keeps a
                    // close of the inner stream from closing the outer zip.
                    unpackClasses(new ZipInputStream(nonClosing(zip)), classes);
                } else if (path.equals("AndroidManifest.xml")) {
                    manifest = new String(zip.readAllBytes(), StandardCharsets.UTF_8);
                } else if (path.equals("R.txt")) {
                    // An empty R.txt means the library declares no resources, so its package gets
                    // no R class.
                    hasSymbols = zip.readAllBytes().length > 0;
                } else if (path.startsWith("res/") && !newerThanFramework(path.split("/")[1])) {
                    Path out = res.resolve(path);
                    Files.createDirectories(out.getParent());
                    // A ZipInputStream ends at the end of the current entry, so this copies only
                    // that entry's bytes.
                    Files.copy(zip, out, StandardCopyOption.REPLACE_EXISTING);
                }
            }
        }
        // An AAR whose res files were all skipped or absent adds no -S folder.
        if (Files.isDirectory(res.resolve("res"))) {
            libraryRes.put(name, res.resolve("res"));
        }
        // Takes the first package attribute in the manifest; with no manifest entry the text stays
        // empty and nothing matches.
        Matcher pkg = Pattern.compile("package=\"([^\"]+)\"").matcher(manifest);
        if (hasSymbols && pkg.find()) {
            packages.add(pkg.group(1));
        }
    }

    /** Folders qualified -v30 and above are left out: the framework-res.apk that aapt reads is API 29. */
    static boolean newerThanFramework(String folder) {
        for (String qualifier : folder.split("-")) {
            // "values-night-v31" gives true at "v31", "drawable-v21" gives false, and qualifiers
            // such as "sw600dp" never match.
            if (qualifier.matches("v\\d+") && Integer.parseInt(qualifier.substring(1)) >= 30) {
                return true;
            }
        }
        return false;
    }

    static void unpackClasses(ZipInputStream jar, Path classes) throws IOException {
        for (ZipEntry entry; (entry = jar.getNextEntry()) != null; ) {
            if (!entry.isDirectory() && entry.getName().endsWith(".class")
                    && !entry.getName().startsWith("META-INF/")) {
                Path out = classes.resolve(entry.getName());
                Files.createDirectories(out.getParent());
                // A later jar with the same class overwrites the earlier copy, as does a copy left
                // by an earlier run.
                Files.copy(jar, out, StandardCopyOption.REPLACE_EXISTING);
            }
        }
    }

    static InputStream nonClosing(InputStream in) {
        return new java.io.FilterInputStream(in) {
            @Override
            public void close() {
            }
        };
    }

    /**
     * Matches only one-line macro definitions with plain text values; the leading whitespace is
     * included so that removing a definition leaves no blank line.
     */
    static final Pattern MACRO = Pattern.compile("\\s*<macro name=\"([^\"]+)\">([^<]*)</macro>");
    static final Pattern STYLEABLE = Pattern.compile("(<declare-styleable[^>]*>)(.*?)(</declare-styleable>)",
            Pattern.DOTALL);
    /**
     * Only self-closing attrs match; an attr with enum or flag children is left as it is.
     */
    static final Pattern STYLEABLE_ATTR = Pattern.compile("<attr\\s[^>]*?name=\"([^\"]+)\"[^>]*?/>");

    /** The mends that aapt 1 needs in today's resource files. */
    static void mend(Iterable<Path> resDirs) throws IOException {
        List<Path> files = new ArrayList<>();
        for (Path res : resDirs) {
            try (Stream<Path> walk = Files.walk(res)) {
                walk.filter(p -> p.toString().endsWith(".xml")).forEach(files::add);
            }
        }
        // Definitions come only from values folders, pooled across all libraries; a later
        // definition of the same name replaces an earlier one.
        Map<String, String> macros = new LinkedHashMap<>();
        for (Path file : files) {
            if (!file.getParent().getFileName().toString().startsWith("values")) {
                continue;
            }
            Matcher m = MACRO.matcher(Files.readString(file));
            while (m.find()) {
                macros.put(m.group(1), m.group(2).trim());
            }
        }
        for (Path file : files) {
            String text = Files.readString(file);
            String mended = MACRO.matcher(text).replaceAll("");
            // Repeats so that a macro whose value names another macro is resolved: with a =
            // "@macro/b" and b = "?attr/x", "@macro/a" becomes "?attr/x"; a chain deeper than five
            // rounds stays unresolved. The lookahead keeps "@macro/foo" from matching inside
            // "@macro/foo_bar".
            for (int round = 0; round < 5 && mended.contains("@macro/"); round++) {
                for (Map.Entry<String, String> macro : macros.entrySet()) {
                    mended = mended.replaceAll("@macro/" + Pattern.quote(macro.getKey()) + "(?![\\w.])",
                            Matcher.quoteReplacement(macro.getValue()));
                }
            }
            // <dimen name="w">50%</dimen> becomes <item name="w" type="dimen"
            // format="fraction">50%</item>.
            mended = mended.replaceAll("<id name=\"([^\"]+)\"\\s*/>", "<item type=\"id\" name=\"$1\"/>")
                    .replaceAll("<id name=\"([^\"]+)\"\\s*></id>", "<item type=\"id\" name=\"$1\"/>")
                    .replaceAll("<dimen name=\"([^\"]+)\">([^<]*%)</dimen>",
                            "<item name=\"$1\" type=\"dimen\" format=\"fraction\">$2</item>");
            boolean lStar = false;
            Matcher styleable = STYLEABLE.matcher(mended);
            StringBuilder out = new StringBuilder();
            while (styleable.find()) {
                // seen is reset for each styleable, so a duplicate is dropped only within one
                // declare-styleable.
                Set<String> seen = new LinkedHashSet<>();
                Matcher attr = STYLEABLE_ATTR.matcher(styleable.group(2));
                StringBuilder body = new StringBuilder();
                while (attr.find()) {
                    String name = attr.group(1);
                    String replacement;
                    if (!seen.add(name)) {
                        replacement = "";
                    } else if (name.equals("android:lStar")) {
                        replacement = "<attr name=\"android_lStar\"/>";
                        lStar = true;
                    } else if (name.startsWith("android:")) {
                        // A reference to a framework attr keeps only its name; any format or other
                        // attributes it carried are removed.
                        replacement = "<attr name=\"" + name + "\"/>";
                    } else {
                        replacement = attr.group();
                    }
                    // quoteReplacement keeps a '$' or '\' in the XML from being read as a group
                    // reference.
                    attr.appendReplacement(body, Matcher.quoteReplacement(replacement));
                }
                attr.appendTail(body);
                styleable.appendReplacement(out, Matcher.quoteReplacement(
                        styleable.group(1) + body + styleable.group(3)));
            }
            styleable.appendTail(out);
            // Any other use of android:lStar, whether a style item or an XML attribute on any tag,
            // is removed.
            mended = out.toString()
                    .replaceAll("\\s*<item name=\"android:lStar\">[^<]*</item>", "")
                    .replaceAll("\\s*android:lStar=\"[^\"]*\"", "");
            if (file.getParent().getFileName().toString().startsWith("layout")) {
                // aapt 1 wants a layout's first mention of an id to create it.
                mended = mended.replace("\"@id/", "\"@+id/");
            }
            if (lStar) {
                // Only the first <resources> opening tag gets the declaration.
                mended = mended.replaceFirst("<resources([^>]*)>",
                        "<resources$1>\n    <attr name=\"android_lStar\" format=\"float\"/>");
            }
            // Unchanged files are not rewritten.
            if (!mended.equals(text)) {
                Files.writeString(file, mended);
            }
        }
    }

    static void deleteTree(Path root) throws IOException {
        if (Files.exists(root)) {
            try (Stream<Path> walk = Files.walk(root)) {
                // In reverse order a path sorts after its parent folder, so each folder is empty
                // by the time it is deleted; a missing root does nothing.
                for (Path p : (Iterable<Path>) walk.sorted((a, b) -> b.compareTo(a))::iterator) {
                    Files.delete(p);
                }
            }
        }
    }
}
