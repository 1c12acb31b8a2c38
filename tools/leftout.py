#!/usr/bin/env python3
"""Maintainer helper (not part of the build): recomputes pom.xml's left-out list.

Runs `mvn -o -q compile` and puts every first-commit file that fails (Kotlin or javac) on the list, again
and again until the build compiles. With --retry it first takes every entry off and rebuilds the list from
scratch, so files that compile now come off it. Errors in stubs/ or generated sources are printed and stop it.
An entry followed on its line by a comment (<exclude>X</exclude> <!-- why -->) is out on purpose: it stays.
usage: python3 tools/leftout.py [--retry] [--max N]
"""
import re, shutil, subprocess, sys

POM = 'pom.xml'
START, END = '<!-- LEFT-OUT LIST', '<!-- END OF LEFT-OUT LIST -->'
SRC = 'src/main/java/'


def read_list():
    s = open(POM).read()
    a = s.index(START); b = s.index(END)
    return s, set(re.findall(r'<exclude>([^<]+)</exclude>', s[a:b]))


def kept():
    s = open(POM).read()
    return dict(re.findall(r'<exclude>([^<]+)</exclude>([ \t]*<!--.*?-->)', s[s.index(START):s.index(END)]))


def write_list(items):
    s, _ = read_list()
    why = kept()
    a = s.index(START); a = s.index('-->', a) + 3; b = s.index(END)
    body = ''.join(f'\n            <exclude>{p}</exclude>{why.get(p, "")}' for p in sorted(items | set(why)))
    open(POM, 'w').write(s[:a] + body + '\n            ' + s[b:])


def failing(out):
    bad, other = set(), set()
    for m in re.finditer(r'(?:file://)?(/\S+?\.(?:java|kt))(?::\[|:\d+:\d+)', out):
        p = m.group(1)
        for root in ('/target/kotlin-src/', '/' + SRC):
            if root in p:
                bad.add(p.split(root, 1)[1]); break
        else:
            other.add(p)
    return bad, other


def main():
    retry = '--retry' in sys.argv
    mx = int(sys.argv[sys.argv.index('--max') + 1]) if '--max' in sys.argv else 60
    _, items = read_list()
    if retry:
        items = set(kept())
        write_list(items)
    for i in range(mx):
        # no stale classes of left-out files: the packages of the first commit's files compile afresh
        for d in ('com/pelbeto', 'com/talsaro', 'app', 'ce', 'androidx/databinding/DataBinderMapperImpl.class'):
            shutil.rmtree('target/classes/' + d, ignore_errors=True)
        r = subprocess.run(['mvn', '-o', '-q', 'compile'], capture_output=True, text=True)
        out = r.stdout + r.stderr
        if r.returncode == 0:
            print(f'compiles; {len(items)} files on the left-out list')
            return 0
        bad, other = failing(out)
        if other:
            print('errors outside the first commit\'s files:\n  ' + '\n  '.join(sorted(other)))
            print('\n'.join(l for l in out.splitlines() if 'ERROR' in l and any(o in l for o in other))[:6000])
            return 1
        if not bad:
            print(out[-4000:]); return 1
        items |= bad
        write_list(items)
        print(f'round {i + 1}: +{len(bad)} -> {len(items)}', flush=True)
    return 1


if __name__ == '__main__':
    sys.exit(main())
