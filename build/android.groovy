// Android build step, run by gmavenplus in generate-sources (no Android Gradle plugin here).
// 1. Resolves the Android libraries of the pom's android.dependencies, highest version wins,
//    reading Gradle module metadata where it exists (Kotlin Multiplatform roots, constraints),
//    else the effective POM.
// 2. Unpacks each AAR and puts its classes.jar (and libs/*.jar) on the compile and test class
//    paths.
// 3. Merges the libraries' manifest entries into the app manifest, runs Debian's aapt over the app
//    and library resources, and writes R classes for the app and every library package, and the
//    test_config.properties that Robolectric reads.
import groovy.json.JsonSlurper
import groovy.xml.XmlParser
import groovy.xml.XmlUtil
import org.apache.maven.artifact.handler.DefaultArtifactHandler
import org.apache.maven.project.DefaultProjectBuildingRequest
import org.apache.maven.project.ProjectBuilder
import org.apache.maven.model.building.ModelBuildingRequest
import org.eclipse.aether.RepositorySystem
import org.eclipse.aether.resolution.ArtifactRequest

def target = new File(project.build.directory)
def repoSystem = session.container.lookup(RepositorySystem)
def projectBuilder = session.container.lookup(ProjectBuilder)
def repos = project.remoteProjectRepositories

File fetch(RepositorySystem repoSystem, Object session, List repos, String g, String a, String v, String ext) {
    try {
        def artifact = new org.eclipse.aether.artifact.DefaultArtifact(g, a, '', ext, v)
        return repoSystem.resolveArtifact(session.repositorySession, new ArtifactRequest(artifact, repos, null)).artifact.file
    } catch (Exception ignored) {
        return null
    }
}

void unzip(File zip, File dest) {
    new java.util.zip.ZipFile(zip).withCloseable { z ->
        z.entries().each { e ->
            def out = new File(dest, e.name)
            if (e.directory) { out.mkdirs(); return }
            out.parentFile.mkdirs()
            out.bytes = z.getInputStream(e).bytes
        }
    }
}

int compareVersions(String x, String y) {
    def px = x.split(/[.\-]/), py = y.split(/[.\-]/)
    for (int i = 0; i < Math.max(px.length, py.length); i++) {
        def a = i < px.length ? px[i] : '0', b = i < py.length ? py[i] : '0'
        if (a == b) continue
        if (a.isInteger() && b.isInteger()) return a.toInteger() <=> b.toInteger()
        if (a.isInteger()) return 1
        if (b.isInteger()) return -1
        return a <=> b
    }
    return 0
}

String cleanVersion(String v) {
    if (v == null) return null
    def m = v =~ /^[\[(]([^,\])]*)/
    return m.find() ? m.group(1) : v
}

// --- 1. resolution ------------------------------------------------------------------------------
def best = [:]          // "g:a" -> [v: version, test: boolean]
def constraints = [:]   // "g:a" -> highest version a constraint asks for
def aliases = [] as Set // KMP roots that point at another module
def queue = []
project.properties['android.dependencies'].trim().split(/\s+/).each { line ->
    def p = line.split(':')
    queue << [g: p[0], a: p[1], v: p[2], test: p.length > 3 && p[3] == 'test']
}
def slurper = new JsonSlurper()

def rank = { variant ->
    def at = variant.attributes ?: [:]
    if (at['org.gradle.category'] && at['org.gradle.category'] != 'library') return -1
    if (at['org.gradle.usage'] != 'java-runtime') return -1
    def release = variant.name.toLowerCase().contains('debug') ? 0 : 1
    def platform = at['org.jetbrains.kotlin.platform.type']
    if (platform == 'androidJvm') return 6 + release
    if (platform == 'jvm') return 4 + release
    if (platform == null) return 2 + release
    return -1
}

def module = { [g: it.group, a: it.module, v: it.version?.strictly ?: it.version?.requires ?: it.version?.prefers] }

def dependenciesOf = { String g, String a, String v ->
    def metadata = fetch(repoSystem, session, repos, g, a, v, 'module')
    if (metadata != null) {
        def json = slurper.parse(metadata)
        def variant = json.variants.findAll { rank(it) >= 0 }.max { rank(it) }
        if (variant != null) {
            if (variant['available-at']) {
                def at = variant['available-at']
                return [alias: [g: at.group, a: at.module, v: at.version]]
            }
            def deps = (variant.dependencies ?: []).findAll {
                !(it.attributes?.get('org.gradle.category') in ['platform', 'enforced-platform'])
            }.collect(module).findAll { it.v }
            def cons = (variant.dependencyConstraints ?: []).collect(module).findAll { it.v }
            return [deps: deps, constraints: cons]
        }
    }
    def request = new DefaultProjectBuildingRequest(session.projectBuildingRequest)
    request.processPlugins = false
    request.resolveDependencies = false
    request.validationLevel = ModelBuildingRequest.VALIDATION_LEVEL_MINIMAL
    def pomArtifact = new org.apache.maven.artifact.DefaultArtifact(g, a, v, null, 'pom', null, new DefaultArtifactHandler('pom'))
    try {
        def model = projectBuilder.build(pomArtifact, request).project
        def deps = model.dependencies.findAll {
            !it.optional && (it.scope == null || it.scope in ['compile', 'runtime'])
        }.collect { [g: it.groupId, a: it.artifactId, v: it.version] }
        return [deps: deps, constraints: []]
    } catch (Exception e) {
        log.warn("android: no metadata for $g:$a:$v")
        return [deps: [], constraints: []]
    }
}

def walk = {
    while (!queue.isEmpty()) {
        def d = queue.remove(0)
        d.v = cleanVersion(d.v)
        if (d.a.endsWith('-desktop') || d.a.endsWith('-jvmstubs') || d.a.endsWith('-linuxx64')) continue
        def key = "${d.g}:${d.a}".toString()
        def cur = best[key]
        if (cur != null) {
            int c = compareVersions(cur.v, d.v)
            if (c > 0 || (c == 0 && (!cur.test || d.test))) continue
            if (c == 0) { cur.test = false } else { best[key] = [v: d.v, test: d.test] }
        } else {
            best[key] = [v: d.v, test: d.test]
        }
        def info = dependenciesOf(d.g, d.a, d.v)
        if (info.alias) {
            aliases << key
            queue << (info.alias + [test: d.test])
            continue
        }
        info.deps.each { queue << (it + [test: d.test]) }
        info.constraints.each {
            def ck = "${it.g}:${it.a}".toString()
            if (constraints[ck] == null || compareVersions(constraints[ck], it.v) < 0) constraints[ck] = it.v
        }
    }
}
walk()
// Constraints (for example lifecycle's alignment) raise a library that is present anyway.
boolean raised = true
while (raised) {
    raised = false
    constraints.each { k, v ->
        def cur = best[k]
        if (cur != null && compareVersions(cur.v, v) < 0) {
            def p = k.split(':')
            queue << [g: p[0], a: p[1], v: v, test: cur.test]
            raised = true
        }
    }
    walk()
}

// --- 2. class path ------------------------------------------------------------------------------
def aarDir = new File(target, 'aar')
def handler = new DefaultArtifactHandler('jar')
handler.addedToClasspath = true
def resolved = new LinkedHashSet()
def libraries = []   // unpacked AAR folders
project.artifacts.each { art ->
    def key = "${art.groupId}:${art.artifactId}".toString()
    if (art.file.name.endsWith('.aar')) {
        if (best[key] == null || compareVersions(art.version, best[key].v) > 0) best[key] = [v: art.version, test: art.scope == 'test']
        return
    }
    if (best[key] == null || compareVersions(art.version, best[key].v) >= 0) { resolved << art; best.remove(key) }
}
best.each { key, info ->
    if (key in aliases) return
    def (g, a) = key.split(':')
    def scope = info.test ? 'test' : 'compile'
    def jars = []
    def aar = fetch(repoSystem, session, repos, g, a, info.v, 'aar')
    if (aar != null) {
        def dir = new File(aarDir, "$g-$a-${info.v}")
        if (!dir.exists()) {
            dir.mkdirs()
            unzip(aar, dir)
        }
        if (new File(dir, 'classes.jar').exists()) jars << new File(dir, 'classes.jar')
        new File(dir, 'libs').listFiles()?.each { if (it.name.endsWith('.jar')) jars << it }
        libraries << dir
    } else {
        def jar = fetch(repoSystem, session, repos, g, a, info.v, 'jar')
        if (jar == null) log.warn("android: no aar or jar for $key:${info.v}") else jars << jar
    }
    jars.eachWithIndex { jar, i ->
        def art = new org.apache.maven.artifact.DefaultArtifact(g, a, info.v, scope, 'jar', i == 0 ? null : "lib$i", handler)
        art.file = jar
        resolved << art
    }
}
project.setResolvedArtifacts(resolved)

// --- 3. resources -------------------------------------------------------------------------------
def basedir = project.basedir
def resDir = new File(target, 'android-res')
def genDir = new File(target, 'generated-sources/r')
def appPackage = 'com.gallavik.dogbreeds'
def stamp = new File(target, 'android-res.stamp')
def inputs = (libraries*.name.sort() + [new File(basedir, 'src/main/AndroidManifest.xml').lastModified()] +
        new File(basedir, 'src/main/res').listFiles().collect { d -> d.listFiles().collect { it.lastModified() } }).toString()
project.addCompileSourceRoot(genDir.path)
if (stamp.exists() && stamp.text == inputs) return

resDir.deleteDir()
genDir.deleteDir()
genDir.mkdirs()
def libRes = []
libraries.each { lib ->
    def src = new File(lib, 'res')
    if (!src.exists()) return
    def dest = new File(resDir, lib.name)
    src.eachDir { folder ->
        def api = (folder.name =~ /-v(\d+)$/)
        if (api.find() && api.group(1).toInteger() > 29) return
        def out = new File(dest, folder.name)
        out.mkdirs()
        folder.eachFile { file ->
            def text = file.getText('UTF-8')
            if (file.name.endsWith('.xml')) {
                text = text.replaceAll(/\s+android:lStar="[^"]*"/, '')
                text = text.replaceAll(/<item name="android:lStar">[^<]*<\/item>/, '')
                text = text.replaceAll(/<attr name="android:lStar"\s*\/>/, '')
                if (folder.name.startsWith('values')) {
                    text = text.replaceAll(/<id name="([^"]+)"\s*\/>/, '<item type="id" name="$1"/>')
                    text = text.replaceAll(/<id name="([^"]+)">\s*<\/id>/, '<item type="id" name="$1"/>')
                    text = text.replaceAll(/(<attr name="android:[^"]+") format="[^"]*"/, '$1')
                    text = text.replaceAll(/<attr format="[^"]*" (name="android:)/, '<attr $1')
                    text = text.replaceAll(/<dimen name="([^"]+)">(-?[0-9.]+%)<\/dimen>/, '<item name="$1" type="dimen" format="fraction">$2</item>')
                } else {
                    text = text.replaceAll(/"@id\//, '"@+id/')
                }
                new File(out, file.name).newWriter('UTF-8').withWriter { it << text }
            } else {
                new File(out, file.name).bytes = file.bytes
            }
        }
    }
    if (dest.exists()) libRes << dest
}
// Material Components' <macro>s are unknown to aapt v1: inline them.
def macros = [:]
libRes.each { dir -> dir.eachFileRecurse { f ->
    if (f.name.endsWith('.xml') && f.parentFile.name.startsWith('values')) {
        (f.getText('UTF-8') =~ /<macro name="([^"]+)">([^<]*)<\/macro>/).each { macros[it[1]] = it[2].trim() }
    }
} }
if (macros) libRes.each { dir -> dir.eachFileRecurse { f ->
    if (!f.name.endsWith('.xml')) return
    def text = f.getText('UTF-8')
    if (!text.contains('macro')) return
    text = text.replaceAll(/<macro name="[^"]+">[^<]*<\/macro>/, '')
    for (int i = 0; i < 3 && text.contains('@macro/'); i++) {
        text = text.replaceAll(/@macro\/([A-Za-z0-9_.]+)/) { all, name -> macros[name] ?: all }
    }
    f.newWriter('UTF-8').withWriter { it << text }
} }

// Merged manifest: the app's, plus each library's <application> children and permissions.
def manifest = new XmlParser(false, false).parse(new File(basedir, 'src/main/AndroidManifest.xml'))
def applicationId = manifest.@package
def application = manifest.application[0]
def names = application.children().collect { it.attribute('android:name') } as Set
def permissions = manifest.'uses-permission'.collect { it.attribute('android:name') } as Set
libraries.each { lib ->
    def file = new File(lib, 'AndroidManifest.xml')
    if (!file.exists()) return
    def text = file.getText('UTF-8').replace('${applicationId}', applicationId)
    def libManifest = new XmlParser(false, false).parseText(text)
    def libPackage = libManifest.@package
    libManifest.'uses-permission'.each {
        if (permissions.add(it.attribute('android:name'))) manifest.children().add(0, it)
    }
    libManifest.application.each { app -> app.children().each { node ->
        if (node.attribute('tools:node') == 'remove') return
        node.depthFirst().each { n -> n.attributes().keySet().removeIf { it.toString().startsWith('tools:') } }
        def name = node.attribute('android:name')
        if (name?.startsWith('.')) node.attributes()['android:name'] = libPackage + name
        name = node.attribute('android:name')
        if (names.add(name)) {
            application.append(node)
        } else {
            def existing = application.children().find { it.attribute('android:name') == name }
            node.children().each { child ->
                if (!existing.children().any { it.attribute('android:name') == child.attribute('android:name') && child.attribute('android:name') != null }) existing.append(child)
            }
        }
    } }
}
def mergedManifest = new File(target, 'AndroidManifest.xml')
mergedManifest.text = XmlUtil.serialize(manifest)

def symbols = new File(target, 'R-symbols')
symbols.mkdirs()
def apk = new File(target, 'resources.ap_')
def cmd = ['aapt', 'package', '-f', '-m', '--auto-add-overlay', '--no-version-vectors', '--no-crunch',
           '-M', mergedManifest.path, '-I', '/usr/share/android-framework-res/framework-res.apk',
           '-J', genDir.path, '--custom-package', appPackage, '--output-text-symbols', symbols.path,
           '-F', apk.path, '-S', new File(basedir, 'src/main/res').path]
libRes.each { cmd += ['-S', it.path] }
def proc = cmd.execute()
def out = new StringBuilder(), err = new StringBuilder()
proc.waitForProcessOutput(out, err)
if (proc.exitValue() != 0) throw new IllegalStateException("aapt failed:\n$out\n$err")

// R classes of the libraries: each library's R.txt names its symbols; their values are the merged
// ones, so that library code and the resource table agree.
def merged = [:]
new File(symbols, 'R.txt').eachLine { line ->
    def p = line.split(' ', 4)
    merged["${p[1]} ${p[2]}".toString()] = line
}
// android:lStar (API 31) was dropped for aapt v1, yet library code reads its styleable index: put
// its framework id back into those arrays, which are sorted by id, and shift the later indices.
def lStar = 0x01010647L
libraries.collect { new File(it, 'R.txt') }.findAll { it.exists() }.each { rtxt ->
    (rtxt.text =~ /int styleable (\w+)_android_lStar /).each { all, styleable ->
        if (merged["styleable ${styleable}_android_lStar".toString()] != null) return
        def array = merged["styleable $styleable".toString()]
        if (array == null) return
        def ids = (array =~ /0x[0-9a-f]+/).collect { Long.decode(it) }
        int pos = ids.count { it < lStar }
        ids.add(pos, lStar)
        merged["styleable $styleable".toString()] = "int[] styleable $styleable { ${ids.collect { String.format('0x%08x', it) }.join(', ')} }"
        merged.findAll { k, v -> k.startsWith("styleable ${styleable}_") }.each { k, v ->
            def p = v.split(' ')
            if (p[3].toInteger() >= pos) merged[k] = "${p[0]} ${p[1]} ${p[2]} ${p[3].toInteger() + 1}"
        }
        merged["styleable ${styleable}_android_lStar".toString()] = "int styleable ${styleable}_android_lStar $pos"
    }
}
def packages = [:]
libraries.each { lib ->
    def manifestFile = new File(lib, 'AndroidManifest.xml')
    def rtxt = new File(lib, 'R.txt')
    if (!manifestFile.exists() || !rtxt.exists() || rtxt.length() == 0) return
    def pkg = new XmlParser(false, false).parse(manifestFile).@package
    if (pkg == appPackage || pkg == 'coil.base') return
    def lines = packages.computeIfAbsent(pkg) { new LinkedHashSet() }
    rtxt.eachLine { line ->
        def p = line.split(' ', 4)
        def m = merged["${p[1]} ${p[2]}".toString()]
        if (m != null) lines << m
    }
}
packages.each { pkg, lines ->
    def byType = [:].withDefault { [] }
    lines.each { line ->
        def p = line.split(' ', 4)
        def value = p[3]
        def type = p[0] == 'int[]' ? 'int[]' : 'int'
        if (type == 'int[]') value = value.replace('{', 'new int[] {')
        byType[p[1]] << "    public static final $type ${p[2]} = $value;"
    }
    def dir = new File(genDir, pkg.replace('.', '/'))
    dir.mkdirs()
    new File(dir, 'R.java').text = "package $pkg;\n\npublic final class R {\n" +
            byType.collect { type, fields -> "  public static final class $type {\n${fields.join('\n')}\n  }\n" }.join('') + "}\n"
}

def testConfig = new File(target, 'test-classes/com/android/tools/test_config.properties')
testConfig.parentFile.mkdirs()
testConfig.text = "android_merged_manifest=${mergedManifest.path}\nandroid_resource_apk=${apk.path}\n" +
        "android_custom_package=$appPackage\n"
stamp.text = inputs
