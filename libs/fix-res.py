"""Rewrites the AARs' resources into the older form that Debian's aapt reads: <id name> becomes
<item type="id">, each @macro/ reference takes its macro's value (macros are aapt2's alone), an
attribute named twice in a styleable is kept once (and one that framework-res lacks, none: it is
listed in dropped-attrs, for app/fix-r.py to put back into R), a framework attribute gets no new format, a dimension in
percent becomes a fraction, and a
layout's forward @id/ reference becomes @+id/. Folders for API levels past 29 go."""
import re, shutil, subprocess, sys, pathlib

root = pathlib.Path(sys.argv[1])
framework = subprocess.run(['aapt', 'dump', 'resources', sys.argv[2]], capture_output=True, text=True).stdout
framework_attrs = set(re.findall(r'android:attr/(\w+):', framework))
# Debian's framework-res is Android 10's (API 29): qualifiers for later versions name attributes
# and colours it lacks, so those folders go.
for folder in root.glob('*/res/*-v*'):
    version = re.search(r'-v(\d+)(-|$)', folder.name)
    if version and int(version.group(1)) > 29:
        shutil.rmtree(folder)
MACRO = re.compile(r'\s*<macro\s+name="([^"]+)"\s*>(.*?)</macro>', re.S)
macros = {}
for path in root.glob('*/res/values*/*.xml'):
    for name, value in MACRO.findall(path.read_text(encoding='utf-8')):
        macros[name] = value.strip()

PERCENT = re.compile(r'<dimen name="([^"]+)">([0-9.]+%)</dimen>')
fractions = set()
for path in root.glob('*/res/values*/*.xml'):
    fractions.update(name for name, _ in PERCENT.findall(path.read_text(encoding='utf-8')))

def expand(text):
    text = re.sub(r'@dimen/([A-Za-z0-9_.]+)', lambda m: '@fraction/' + m.group(1) if m.group(1) in fractions else m.group(0), text)
    for _ in range(5):
        text = re.sub(r'@macro/([A-Za-z0-9_.]+)', lambda m: macros.get(m.group(1), m.group(0)), text)
    return text

dropped = set()

def styleable(m):
    seen, out = set(), []
    owner = re.match(r'<declare-styleable\b[^>]*name="([^"]+)"', m.group(0)).group(1)
    for part in re.split(r'(<attr\b[^>]*?(?:/>|>.*?</attr>))', m.group(0), flags=re.S):
        name = re.match(r'<attr\b[^>]*name="([^"]+)"', part)
        if name:
            if name.group(1) in seen or (name.group(1).startswith('android:') and name.group(1)[8:] not in framework_attrs):
                if name.group(1) not in seen:
                    dropped.add((owner, name.group(1)[8:]))
                continue
            seen.add(name.group(1))
        out.append(part)
    return ''.join(out)

def fix_values(text):
    text = re.sub(r'<id name="([^"]+)"\s*/>', r'<item type="id" name="\1"/>', text)
    text = re.sub(r'<id name="([^"]+)"\s*>\s*</id>', r'<item type="id" name="\1"/>', text)
    text = MACRO.sub('', text)
    text = PERCENT.sub(r'<item name="\1" type="fraction">\2</item>', text)
    text = re.sub(r'(<attr\b[^>]*?)\s+format="[^"]*"([^>]*name="android:)', r'\1\2', text)
    text = re.sub(r'(<attr\b[^>]*name="android:[^"]*"[^>]*?)\s+format="[^"]*"', r'\1', text)
    return re.sub(r'<declare-styleable\b.*?</declare-styleable>', styleable, text, flags=re.S)

for path in root.glob('*/res/*/*.xml'):
    text = path.read_text(encoding='utf-8')
    fixed = expand(text)
    if path.parent.name.startswith('values'):
        fixed = fix_values(fixed)
    elif path.parent.name.startswith('layout'):
        fixed = fixed.replace('"@id/', '"@+id/')
    if fixed != text:
        path.write_text(fixed, encoding='utf-8')
(root / 'dropped-attrs').write_text(''.join(f'{owner} {attr}\n' for owner, attr in sorted(dropped)), encoding='utf-8')
