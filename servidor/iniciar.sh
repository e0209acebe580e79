#!/usr/bin/env bash
# Arranca (idempotente) PostgreSQL + el servidor Parse de lordario en http://localhost:1337/parse
# Requiere root en Debian 12 con postgresql y node >= 20.19 instalados.
set -euo pipefail
cd "$(dirname "$0")"
SALUD=http://localhost:1337/parse/health

sano() { curl -s --max-time 3 "$SALUD" | grep -q '"status":"ok"'; }

if sano; then echo "Parse ya está en marcha"; exit 0; fi

# 1. PostgreSQL: arrancar el clúster de Debian (o el servicio) si está parado
if command -v pg_lsclusters >/dev/null; then
  pg_lsclusters --no-header | while read -r ver nombre _ estado _; do
    [ "$estado" = online ] || pg_ctlcluster "$ver" "$nombre" start
  done
else
  service postgresql start
fi
for _ in $(seq 30); do runuser -u postgres -- pg_isready -q && break; sleep 1; done

# 2. Rol y base de datos lordario si faltan
psql_pg() { runuser -u postgres -- psql -v ON_ERROR_STOP=1 -tAc "$1"; }
[ "$(psql_pg "SELECT 1 FROM pg_roles WHERE rolname='lordario'")" = 1 ] ||
  psql_pg "CREATE ROLE lordario LOGIN PASSWORD 'lordario'"
[ "$(psql_pg "SELECT 1 FROM pg_database WHERE datname='lordario'")" = 1 ] ||
  psql_pg "CREATE DATABASE lordario OWNER lordario"

# 3. Dependencias y arranque en segundo plano
[ -d node_modules ] || npm ci --no-audit --no-fund
nohup node index.js >> servidor.log 2>&1 &
echo $! > servidor.pid

# 4. Esperar (máx. 120 s) a que /health responda ok
for _ in $(seq 120); do
  if sano; then echo "Parse listo en http://localhost:1337/parse (pid $(cat servidor.pid))"; exit 0; fi
  kill -0 "$(cat servidor.pid)" 2>/dev/null || break
  sleep 1
done
echo "Parse no arrancó; ver servidor/servidor.log" >&2
tail -n 20 servidor.log >&2 || true
exit 1
