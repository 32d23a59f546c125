#!/bin/bash
# Starts the app: the stand-in server (stubs/server) on 127.0.0.1, then MainActivity under Robolectric.
set -e
cd "$(dirname "$0")"
PORT=${PORT:-8765}
python3 -m http.server "$PORT" --bind 127.0.0.1 --directory stubs/server >/dev/null 2>&1 &
trap 'kill $!' EXIT
mvn -B -q test -Dtest=StartApp -Dstart.url="http://127.0.0.1:$PORT/" -Dsurefire.failIfNoSpecifiedTests=false
