"""Puts back into each R the framework attributes that libs/fix-res.py took out of the libraries'
styleables because Debian's framework-res (API 29) lacks them: the library code still reads them
(e.g. ColorStateListItem_android_lStar), and Robolectric's Android knows them. Their ids come from
android.R.attr in the android-all jar; each styleable's array stays sorted and its indices follow.
Usage: fix-r.py R-sources-dir dropped-attrs android-all.jar"""
import re, subprocess, sys, pathlib

src, dropped_file, android_all = pathlib.Path(sys.argv[1]), pathlib.Path(sys.argv[2]), sys.argv[3]
dropped = {}
for line in dropped_file.read_text(encoding='utf-8').split('\n'):
    if line.strip():
        owner, attr = line.split()
        dropped.setdefault(owner, []).append(attr)
javap = subprocess.run(['javap', '-constants', '-cp', android_all, 'android.R$attr'],
                       capture_output=True, text=True, check=True).stdout
ids = {name: int(value) for name, value in re.findall(r'int (\w+) = (-?\d+);', javap)}

def fix(text):
    arrays = re.findall(r'public static final int\[\] (\w+) = \{', text)
    for owner, attrs in dropped.items():
        longer = [name for name in arrays if name.startswith(owner + '_')]
        array = re.search(r'(public static final int\[\] ' + owner + r' = \{)([^}]*)(\};)', text)
        if not array:
            continue
        old = [int(v, 16) for v in re.findall(r'0x[0-9a-fA-F]+', array.group(2))]
        added = {attr: ids[attr] for attr in attrs if attr in ids}
        new = sorted(old + list(added.values()))
        text = text[:array.start(2)] + '\n            ' + ', '.join('0x%08x' % v for v in new) + '\n        ' + text[array.end(2):]
        field = re.compile(r'(public static final int ' + owner + r'_(\w+) = )(\d+);')
        text = field.sub(lambda m: m.group(0) if any((owner + '_' + m.group(2)).startswith(name + '_') for name in longer)
                         else m.group(1) + str(new.index(old[int(m.group(3))])) + ';', text)
        extra = ''.join('        public static final int %s_android_%s = %d;\n' % (owner, attr, new.index(v))
                        for attr, v in added.items())
        end = text.index('\n', text.index(';', array.start()))  # after the array's closing line
        text = text[:end + 1] + extra + text[end + 1:]
    return text

for path in src.rglob('R.java'):
    text = path.read_text(encoding='utf-8')
    fixed = fix(text)
    if fixed != text:
        path.write_text(fixed, encoding='utf-8')
