#!/usr/bin/env python3
"""Compute the Android runtime closure of AndroidX/Material artifacts from their POMs
(as Gradle would: highest version wins) and print a flat Maven <dependency> list.

Why: Maven cannot resolve Kotlin-multiplatform AndroidX POMs transitively
(X-android AARs are referenced without <type>aar</type>, exact ranges like [1.8.2]
clash, kotlin-stdlib has version 'unspecified').  Fixes applied here:
  * a POM that depends on <same-artifact>-android / -jvm is a KMP root: follow the
    platform artifact and drop the root (its jar only holds metadata);
  * packaging from the artifact's own POM decides aar vs jar;
  * [v] ranges -> v; kotlin-stdlib* is left to the pom (pinned to the Kotlin version);
  * a POM's <dependencyManagement> entries are Gradle's constraints (e.g. all of
    androidx.lifecycle at one version): applied to artifacts already in the graph;
  * scopes compile + runtime (Gradle's runtimeClasspath); optional/test/provided skipped.
Usage: REPO=<local repo> closure.py G:A:V ... > deps.xml   (POMs are fetched with mvn into REPO)
"""
import os, re, subprocess, sys, xml.etree.ElementTree as ET, tempfile

REPO = os.environ.get('REPO', os.path.expanduser('~/.m2/repository'))
NS = '{http://maven.apache.org/POM/4.0.0}'
SKIP = re.compile(r'^org\.jetbrains\.kotlin:kotlin-(stdlib|stdlib-common|stdlib-jdk7|stdlib-jdk8|test.*)$')

def vkey(v):
    out = []
    for p in re.split(r'[.\-]', v):
        out.append((0, int(p), '') if p.isdigit() else (-1, 0, p))   # 1.0.0-alpha < 1.0.0
    return out
def vmax(a, b):
    if a is None: return b
    ka, kb = vkey(a), vkey(b)
    # pad: "1.0" vs "1.0.0"
    n = max(len(ka), len(kb)); ka += [(0, 0, '')] * (n - len(ka)); kb += [(0, 0, '')] * (n - len(kb))
    return a if ka >= kb else b

def pom_path(g, a, v):
    return os.path.join(REPO, *g.split('.'), a, v, f'{a}-{v}.pom')

def fetch(coords):
    """download many POMs with one mvn run"""
    coords = [c for c in coords if not os.path.exists(pom_path(*c))]
    if not coords: return
    deps = ''.join(f'<dependency><groupId>{g}</groupId><artifactId>{a}</artifactId><version>{v}</version><type>pom</type>'
                   f'<exclusions><exclusion><groupId>*</groupId><artifactId>*</artifactId></exclusion></exclusions></dependency>'
                   for g, a, v in coords)
    pom = ('<project xmlns="http://maven.apache.org/POM/4.0.0"><modelVersion>4.0.0</modelVersion>'
           '<groupId>tmp</groupId><artifactId>tmp</artifactId><version>1</version>'
           f'<dependencies>{deps}</dependencies></project>')
    d = tempfile.mkdtemp()
    open(os.path.join(d, 'pom.xml'), 'w').write(pom)
    r = subprocess.run(['mvn', '-q', '-Dmaven.repo.local=' + REPO, '-f', os.path.join(d, 'pom.xml'), 'dependency:resolve'],
                       capture_output=True, text=True)
    if r.returncode:
        print(r.stdout[-3000:], file=sys.stderr)

def read(g, a, v):
    p = pom_path(g, a, v)
    if not os.path.exists(p):
        raise SystemExit(f'missing POM {g}:{a}:{v}')
    root = ET.parse(p).getroot()
    packaging = (root.findtext(NS + 'packaging') or 'jar').strip()
    deps = []
    # <dependencyManagement> in these POMs carries Gradle's dependency constraints
    # (e.g. all of androidx.lifecycle aligned to one version): scope 'constraint'
    dm = root.find(NS + 'dependencyManagement')
    if dm is not None and dm.find(NS + 'dependencies') is not None:
        for d in dm.find(NS + 'dependencies'):
            dv = (d.findtext(NS + 'version') or '').strip().strip('[]()')
            if dv and ',' not in dv:
                deps.append((d.findtext(NS + 'groupId').strip(), d.findtext(NS + 'artifactId').strip(), dv, 'constraint'))
    top = root.find(NS + 'dependencies')
    for d in (top if top is not None else []):
        sc = (d.findtext(NS + 'scope') or 'compile').strip()
        if sc not in ('compile', 'runtime') or (d.findtext(NS + 'optional') or '').strip() == 'true':
            continue
        dv = (d.findtext(NS + 'version') or '').strip().strip('[]()')
        if ',' in dv: dv = dv.split(',')[0]
        deps.append(((d.findtext(NS + 'groupId')).strip(), d.findtext(NS + 'artifactId').strip(), dv, sc))
    return packaging, deps

def main(roots):
    want = {}       # g:a -> version (highest seen)
    forced = {}
    for r in roots:
        g, a, v = r.split(':'); want[f'{g}:{a}'] = v; forced[f'{g}:{a}'] = v
    info = {}       # g:a:v -> (packaging, deps)
    alias = {}      # root g:a -> platform g:a
    changed = True
    while changed:
        changed = False
        todo = [(k.split(':')[0], k.split(':')[1], v) for k, v in want.items() if f'{k}:{v}' not in info]
        fetch(todo)
        for g, a, v in todo:
            info[f'{g}:{a}:{v}'] = read(g, a, v)
        # recompute the graph from the roots with current versions
        seen, stack, cons = set(), list(forced), {}
        while stack:
            ga = stack.pop()
            if ga in seen: continue
            seen.add(ga)
            v = want[ga]
            key = f'{ga}:{v}'
            if key not in info: changed = True; continue
            pk, deps = info[key]
            g, a = ga.split(':')
            for dg, da, dv, sc in deps:
                if sc == 'constraint':
                    cons.setdefault(f'{dg}:{da}', set()).add(dv)
                    continue
                if dg == g and da in (a + '-android', a + '-jvm'):
                    alias[ga] = f'{dg}:{da}'
                dga = f'{dg}:{da}'
                if SKIP.match(dga) or not dv or dv == 'unspecified': continue
                nv = forced.get(dga) or vmax(want.get(dga), dv)
                if want.get(dga) != nv:
                    want[dga] = nv; changed = True
                stack.append(dga)
        for ga, vs in cons.items():          # apply constraints to artifacts in the graph
            if ga in seen and ga not in forced:
                nv = want[ga]
                for v in vs: nv = vmax(nv, v)
                if nv != want[ga]: want[ga] = nv; changed = True
    result = []
    for ga in sorted(seen):
        if ga in alias or SKIP.match(ga): continue
        v = want[ga]; pk, _ = info[f'{ga}:{v}']
        result.append((ga, v, 'aar' if pk == 'aar' else 'jar'))
    for ga, v, t in result:
        g, a = ga.split(':')
        typ = '<type>aar</type>' if t == 'aar' else ''
        print(f'    <dependency><groupId>{g}</groupId><artifactId>{a}</artifactId><version>{v}</version>{typ}<exclusions><exclusion><groupId>*</groupId><artifactId>*</artifactId></exclusion></exclusions></dependency>')
    print(f'<!-- {len(result)} artifacts; KMP roots dropped: {sorted(alias)} -->', file=sys.stderr)

if __name__ == '__main__':
    main(sys.argv[1:])
