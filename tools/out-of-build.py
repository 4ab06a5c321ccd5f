#!/usr/bin/env python3
"""Rewrites README.md's out-of-build list: every first-commit file under src/main/java (followed
through renames) that stage.txt does not compile, grouped by its reason in
tools/out-of-build-reasons.tsv (path<TAB>reason; a file not listed there is "not reached yet").
Run from the project root: python3 tools/out-of-build.py"""
import fnmatch, re, subprocess

def git(*args):
    return subprocess.run(("git",) + args, capture_output=True, text=True, check=True).stdout

first = git("rev-list", "--max-parents=0", "HEAD").split()[-1]
root = "src/main/java/"
files = {p for p in git("ls-tree", "-r", "--name-only", first, root).splitlines()}
for line in git("diff", "--name-status", "-M", first, "--", root).splitlines():
    parts = line.split("\t")
    if parts[0].startswith("R") and parts[1] in files:
        files.discard(parts[1])
        files.add(parts[2])
    elif parts[0] == "D":
        files.discard(parts[1])

patterns = [p.strip() for p in open("stage.txt") if p.strip() and not p.startswith("#")]
def staged(path):
    rel = path[len(root):]
    return any(fnmatch.fnmatch(rel, p.replace("**/", "*").replace("**", "*")) for p in patterns)

reasons = {}
try:
    for line in open("tools/out-of-build-reasons.tsv"):
        if line.strip() and not line.startswith("#"):
            path, reason = line.rstrip("\n").split("\t", 1)
            reasons[path.replace("unnamed/", "u/", 1).replace("com/android/zdtd/service/", "c/", 1)] = reason
except FileNotFoundError:
    pass

def short(path):
    rel = path[len(root):]
    return rel.replace("unnamed/", "u/", 1).replace("com/android/zdtd/service/", "c/", 1)

# A library copy stays out only while nothing in the build calls it (a qualified name such as
# okhttp3.Response is the real class, not the copy).
built_files = [f for f in files | set(p for p in git("ls-files", root).splitlines()) if staged(f)]
built = [open(f).read() for f in built_files]
built_names = {f.rsplit("/", 1)[1].split(".")[0] for f in built_files}
copy = "library copy, replaced by "
groups = {}
for path in sorted(files, key=short):
    if not staged(path):
        reason = reasons.get(short(path), "not reached yet")
        if reason.startswith(copy):
            name = path.rsplit("/", 1)[1].split(".")[0]
            if name not in built_names and any(re.search(r"(?<![.\w])" + name + r"\b", text) for text in built):
                print("called from the build:", short(path))
            groups.setdefault(copy + "the real class named", []).append(f"`{short(path)}` ({reason[len(copy):]})")
        else:
            groups.setdefault(reason, []).append(f"`{short(path)}`")

text = open("README.md").read()
head = text.split("<!-- out-of-build -->")[0]
body = "".join(f"\n**{reason}** ({len(names)}): " + ", ".join(names) + "\n"
               for reason, names in sorted(groups.items(), key=lambda g: (g[0] != "not reached yet", g[0])))
open("README.md", "w").write(head + "<!-- out-of-build -->\n" + body)
